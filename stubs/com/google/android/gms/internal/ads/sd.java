// Stand-in for the Flutter engine's BasicMessageChannel (kind 2): typed messages on a named channel
// of the binary messenger, encoded with the channel's codec.
package com.google.android.gms.internal.ads;

import messaging.Codec;
import messaging.Messenger;

public final class sd {
    public interface Handler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }

    public final Messenger messenger;
    public final String name;
    public final Codec codec;
    public final Object taskQueue;
    public final int kind;

    public sd(Messenger messenger, String name, Codec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    /** Sets the handler, or clears it when null. */
    public void h(Handler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) ->
                handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value))));
    }
}
