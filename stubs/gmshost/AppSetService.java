// Stand-in for Play services' app set ID service (the host): answers each request on the caller's
// callback with its status code and the id it made.
package gmshost;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

import appsetapi.AppSetIdParcel;
import com.google.android.gms.common.api.Status;

public final class AppSetService extends Binder {
    public final String id = UUID.randomUUID().toString();
    private final int statusCode;

    public AppSetService(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        data.readString();
        IBinder callback = data.readStrongBinder();
        Parcel out = Parcel.obtain();
        try {
            out.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
            out.writeInt(1);
            new Status(statusCode, statusCode == 0 ? null : "App set id failed", null, null).writeToParcel(out, 0);
            out.writeInt(1);
            new AppSetIdParcel(id, 1).writeToParcel(out, 0);
            callback.transact(1, out, null, FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
        return true;
    }
}
