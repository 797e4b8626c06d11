// Stand-in for Play services' GoogleApiAvailabilityLight: whether Play services is installed at a version.
package gmscore;

import android.content.Context;
import android.content.pm.PackageManager;

public class Availability {
    /** 0 when present at minVersion or newer, 1 when missing, 2 when an update is required. */
    public int checkAvailable(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
