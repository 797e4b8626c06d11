/*
 * Receives the app set id reply from the service over Binder and completes a task with it. The
 * stub registers itself under the callback descriptor. onTransact unpacks transaction 1 into a
 * status and an optional id, then either sets the task's result or fails it with an exception
 * built from the status.
 */
package appset;

import tasks.TaskSource;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appsetapi.AppSetIdInfo;
import appsetapi.AppSetIdParcel;

import com.google.android.gms.common.api.Status;

import gmsclient.StatusErrors;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
    public final TaskSource callback;

    public AppSetIdCallbackStub(TaskSource callback) {
        super();
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION lie past Binder's range of user call transactions and
        // go to the base class. User codes must carry the callback's interface token, or
        // enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Transaction 1 delivers the status and the optional app set id
        if (code == 1) {
            // Each parcelable is preceded by an int flag; zero means null and nothing more is read
            // for that item.
            Status status = parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel);
            AppSetIdParcel idParcel = parcel.readInt() == 0 ? null : AppSetIdParcel.CREATOR.createFromParcel(parcel);
            AppSetIdInfo info = idParcel == null ? null : new AppSetIdInfo(idParcel.id, idParcel.scope);
            if (status.c()) {
                // info is null when the reply carried no id parcel.
                this.callback.setResult(info);
            } else {
                this.callback.task.setException(StatusErrors.toException(status));
            }
            return true;
        }
        return false;
    }
}
