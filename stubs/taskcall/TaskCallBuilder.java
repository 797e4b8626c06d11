// Stand-in for Play services' TaskApiCall.Builder: the call's runner and its settings.
package taskcall;

import calls.RemoteCall;
import gmscore.ApiFeature;

public final class TaskCallBuilder {
    public ApiFeature[] features;
    public RemoteCall runner;
    public boolean autoResolve;
    public int methodKey;

    public RemoteCall build() {
        return runner;
    }
}
