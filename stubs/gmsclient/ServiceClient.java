// Stand-in for Play services' GmsClient: binds the service by its start action, wraps the binder
// through createServiceInterface and runs the calls queued while it connects.
package gmsclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;

import calls.RemoteCall;
import clientconfig.ClientConfig;
import com.google.android.gms.common.api.Status;
import gmsapi.ConnectionFailedListener;
import gmsapi.ConnectionListener;
import gmsapi.StatusException;
import gmscore.ApiFeature;
import tasks.TaskSource;

public abstract class ServiceClient implements ServiceConnection {
    private final Context context;
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean binding;
    public IInterface service;

    /**
     * Only the context is kept; the looper, client id, config, listeners and flags are ignored
     * here, whereas the real GmsClient delivers its connection callbacks to those listeners.
     */
    protected ServiceClient(Context context, Looper looper, int clientId, ClientConfig config, ConnectionListener listener, ConnectionFailedListener failedListener, int flags) {
        this.context = context;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesClientTelemetry();

    public final void run(RemoteCall call, TaskSource source) {
        pending.add(() -> send(call, source));
        if (service != null) {
            drain();
        } else if (!binding) {
            binding = true;
            Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
            // When binding fails, this stub carries on as if connected, with a null binder passed
            // to createServiceInterface; the real client reports a connection failure instead.
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                onServiceConnected(null, null);
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        binding = false;
        drain();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    private void drain() {
        ArrayList<Runnable> calls = new ArrayList<>(pending);
        pending.clear();
        calls.forEach(Runnable::run);
    }

    private void send(RemoteCall call, TaskSource source) {
        if (service == null) {
            source.task.setException(new StatusException(new Status(17, "Service not connected", null, null)));
            return;
        }
        try {
            call.run(this, source);
        } catch (RemoteException e) {
            source.task.setException(e);
        }
    }
}
