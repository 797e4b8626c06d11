// Stand-in for webview_flutter's generated pigeon channel handlers of HttpAuthHandler (kind 0:
// useHttpAuthUsernamePassword, 1: cancel, 2: proceed): unpack the arguments, call the api, reply
// with the result in a one-element list, or with the error as pigeon wraps it.
package pigeon;

import android.util.Log;
import android.webkit.HttpAuthHandler;

import com.google.android.gms.internal.ads.sd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HttpAuthMessageHandler implements sd.Handler {
    public final HttpAuthHandlerApi api;
    public final int kind;

    public HttpAuthMessageHandler(HttpAuthHandlerApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, sd.Reply reply) {
        List<?> args = (List<?>) message;
        List<Object> wrapped;
        try {
            HttpAuthHandler handler = (HttpAuthHandler) args.get(0);
            Object result = null;
            switch (kind) {
                case 0:
                    result = api.useHttpAuthUsernamePassword(handler);
                    break;
                case 1:
                    api.cancel(handler);
                    break;
                default:
                    api.proceed(handler, (String) args.get(1), (String) args.get(2));
                    break;
            }
            wrapped = Collections.singletonList(result);
        } catch (Throwable error) {
            wrapped = Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        }
        reply.reply(wrapped);
    }
}
