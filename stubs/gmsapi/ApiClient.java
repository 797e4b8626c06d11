// Stand-in for Play services' GoogleApi: builds its service client on first use and runs calls on it.
package gmsapi;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import apidef.ApiDefinition;
import calls.RemoteCall;
import gmsclient.ServiceClient;
import tasks.PendingTask;
import tasks.TaskSource;

public abstract class ApiClient {
    public final Context appContext;
    private final ApiDefinition api;
    private ServiceClient client;

    protected ApiClient(Context context, Activity activity, ApiDefinition api, ApiOptions options, ApiSettings settings) {
        this.appContext = context.getApplicationContext();
        this.api = api;
    }

    /** Runs the call on this API's client; the task completes when the service answers. */
    protected final PendingTask doCall(int method, RemoteCall call) {
        if (client == null) {
            client = api.builder.build(appContext, Looper.getMainLooper());
        }
        TaskSource source = new TaskSource();
        client.run(call, source);
        return source.task;
    }
}
