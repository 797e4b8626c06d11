// Stand-in for the Flutter engine's FlutterPluginBinding: the application context and the engine's messenger.
package plugins;

import android.content.Context;

import messaging.Messenger;

public final class PluginBinding {
    public final Context applicationContext;
    public final Messenger messenger;

    public PluginBinding(Context applicationContext, Messenger messenger) {
        this.applicationContext = applicationContext;
        this.messenger = messenger;
    }
}
