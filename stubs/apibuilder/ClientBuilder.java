// Stand-in for Play services' Api.AbstractClientBuilder (kind 6, the only one written: the AppSetClient).
package apibuilder;

import android.content.Context;
import android.os.Looper;

import appset.AppSetClient;
import clientconfig.ClientConfig;
import gmsclient.ServiceClient;

public final class ClientBuilder {
    public ClientBuilder(int kind) {
    }

    public ServiceClient build(Context context, Looper looper) {
        return new AppSetClient(context, looper, 300, new ClientConfig(), null, null, 0);
    }
}
