// Stand-in for the app set SDK's feature list.
package appsetapi;

import gmscore.ApiFeature;

public final class AppSetFeatures {
    public static final ApiFeature ID = new ApiFeature("app_set_id", 1);
    public static final ApiFeature[] ALL = {ID};
}
