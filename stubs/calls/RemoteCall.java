// Stand-in for the app set SDK's request lambda (kind 23, the only one written): sends the app's
// app set id request to the service, with a callback binder for the reply.
package calls;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import appset.AppSetIdCallbackStub;
import gmsapi.ApiClient;
import gmsclient.ServiceClient;
import tasks.TaskSource;

public final class RemoteCall {
    private final ApiClient api;

    public RemoteCall(ApiClient api, int kind) {
        this.api = api;
    }

    public void run(ServiceClient client, TaskSource source) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(client.getServiceDescriptor());
            data.writeString(api.appContext.getPackageName());
            data.writeStrongBinder(new AppSetIdCallbackStub(source));
            client.service.asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
