// Stand-in for the Flutter engine's BinaryMessenger, in memory: a handler per channel name; a
// message sent to a channel goes to its handler, whose reply goes back to the sender once.
package messaging;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Messenger {
    public interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    public interface Reply {
        void reply(ByteBuffer reply);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public synchronized void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers the message; a channel without a handler gets a null reply at once. */
    public void send(String channel, ByteBuffer message, Reply callback) {
        Handler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        AtomicBoolean replied = new AtomicBoolean();
        handler.onMessage(message, reply -> {
            if (replied.getAndSet(true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            if (callback != null) {
                callback.reply(reply);
            }
        });
    }
}
