// Stand-in for the Flutter engine's MethodChannel with the StandardMethodCodec: method calls on a
// named channel of the binary messenger, values written by the standard message codec it extends.
package channels;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import codecs.FallbackCodec;
import messaging.Messenger;
import replies.ReplyResult;

public final class Channel extends FallbackCodec {
    private final Messenger messenger;
    private final String name;

    public Channel(Messenger messenger, String name) {
        super(4);
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler, or clears it when null. */
    public void setMethodCallHandler(CallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            message.order(ByteOrder.nativeOrder());
            Object method = readValue(message);
            Object arguments = readValue(message);
            if (!(method instanceof String) || message.hasRemaining()) {
                throw new IllegalArgumentException("Method call corrupted");
            }
            ReplyResult result = new ReplyResult() {
                public void success(Object value) {
                    reply.reply(envelope(0, value));
                }

                public void error(String code, String text, Object details) {
                    reply.reply(envelope(1, code, text, details));
                }

                public void notImplemented() {
                    reply.reply(null);
                }
            };
            try {
                handler.onMethodCall(new MethodInvocation((String) method, arguments), result);
            } catch (RuntimeException e) {
                // Flutter's MethodChannel also logs this failure and sends a stack-trace string as
                // a fourth envelope value, while this stub sends only three values.
                result.error("error", e.getMessage(), null);
            }
        });
    }

    /**
     * Flutter's codec copies envelopes into a direct buffer, while this stub wraps a heap array.
     */
    private ByteBuffer envelope(int tag, Object... values) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(tag);
        for (Object value : values) {
            writeValue(stream, value);
        }
        return ByteBuffer.wrap(stream.toByteArray());
    }
}
