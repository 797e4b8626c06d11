/*
 * Configures the generic service client for the app set service. It names the binder descriptor
 * and the start action used to bind, declares every AppSetFeatures entry as supported, requires
 * service version 212800000 and turns on client telemetry. The base ServiceClient runs the
 * connection and hands the bound binder to createServiceInterface.
 */
package appset;

import clientconfig.ClientConfig;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import appsetapi.AppSetFeatures;

import gmsapi.ConnectionFailedListener;
import gmsapi.ConnectionListener;

import gmsclient.ServiceClient;

import gmscore.ApiFeature;

public final class AppSetClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in this process and
        // attached itself under the same descriptor; otherwise a new proxy wraps the remote
        // binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return AppSetFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int clientId, ClientConfig clientConfig, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener, int clientFlags) {
        super(context, looper, clientId, clientConfig, connectionListener, connectionFailedListener, clientFlags);
    }
}
