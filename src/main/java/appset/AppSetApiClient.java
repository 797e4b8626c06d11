/*
 * Public entry point for reading the app set id. It first asks Availability whether the service
 * meets version 212800000, the same floor AppSetClient reports. Only then does it schedule a
 * remote call that needs the ID feature, whose outcome arrives through the returned task.
 */
package appset;

import taskcall.TaskCallBuilder;

import android.content.Context;

import apikey.ClientKey;

import apibuilder.ClientBuilder;

import appsetapi.AppSetFeatures;
import appsetapi.AppSetIdSource;

import com.google.android.gms.common.api.Status;

import apidef.ApiDefinition;

import calls.RemoteCall;

import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;
import gmsapi.StatusException;

import gmscore.ApiFeature;
import gmscore.Availability;

import tasks.PendingTask;

public final class AppSetApiClient extends ApiClient implements AppSetIdSource {
    public static final ApiDefinition API;
    public final Context context;
    public final Availability availability;

    public AppSetApiClient(Context context, Availability availability) {
        super(context, null, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final PendingTask getAppSetIdTask() {
        // A non-zero availability code skips the service entirely, and the task is built from a
        // StatusException whose status code is 17.
        if (this.availability.checkAvailable(this.context, 212800000) == 0) {
            TaskCallBuilder builder = new TaskCallBuilder();
            builder.features = new ApiFeature[]{AppSetFeatures.ID};
            builder.runner = new RemoteCall(this, 23);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return doCall(0, builder.build());
        }
        return com.google.android.gms.internal.auth.g_2.j(new StatusException(new Status(17, null, null, null)));
    }

    static {
        // The API definition is built once when the class loads and is shared by every instance.
        ClientKey clientKey = new ClientKey(27);
        ClientBuilder clientBuilder = new ClientBuilder(6);
        API = new ApiDefinition("AppSet.API", clientBuilder, clientKey);
    }
}
