// Stand-in for webview_flutter's pigeon host API of android.webkit.HttpAuthHandler.
package pigeon;

import android.webkit.HttpAuthHandler;

import registrar.ApiRegistrar;

public class HttpAuthHandlerApi {
    public final ApiRegistrar registrar;

    public HttpAuthHandlerApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public boolean useHttpAuthUsernamePassword(HttpAuthHandler handler) {
        return handler.useHttpAuthUsernamePassword();
    }

    public void cancel(HttpAuthHandler handler) {
        handler.cancel();
    }

    public void proceed(HttpAuthHandler handler, String username, String password) {
        handler.proceed(username, password);
    }
}
