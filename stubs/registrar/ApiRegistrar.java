// Stand-in for webview_flutter's pigeon API registrar: its instance manager, and a codec that
// carries a registered instance as its identifier (type 128).
package registrar;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codecs.FallbackCodec;
import messaging.Codec;

/**
 * Hands out identifiers counting up from 0 and keeps every instance for the registrar's life; the
 * webview_flutter instance manager starts host-created identifiers at 65536 and drops an instance
 * once Dart removes it.
 */
public class ApiRegistrar {
    private final Map<Long, Object> instances = new ConcurrentHashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier;

    public synchronized long addInstance(Object instance) {
        Long identifier = identifiers.get(instance);
        if (identifier == null) {
            identifier = nextIdentifier++;
            identifiers.put(instance, identifier);
            instances.put(identifier, instance);
        }
        return identifier;
    }

    public Codec getCodec() {
        return new FallbackCodec(4) {
            @Override
            protected void writeValue(ByteArrayOutputStream stream, Object value) {
                Long identifier;
                synchronized (ApiRegistrar.this) {
                    identifier = value == null ? null : identifiers.get(value);
                }
                if (identifier == null) {
                    super.writeValue(stream, value);
                    return;
                }
                stream.write(128);
                super.writeValue(stream, identifier);
            }

            @Override
            protected Object readValueOfType(byte type, ByteBuffer buffer) {
                if (type != (byte) 128) {
                    return super.readValueOfType(type, buffer);
                }
                long identifier = ((Number) readValue(buffer)).longValue();
                Object instance = instances.get(identifier);
                if (instance == null) {
                    throw new IllegalStateException("No instance with identifier " + identifier);
                }
                return instance;
            }
        };
    }
}
