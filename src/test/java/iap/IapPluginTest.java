/*
 * Tests IapPlugin over a Messenger on its channel, with calls encoded by FallbackCodec and the
 * answer landing in reply, where "none" means not yet answered. Attached, the plugin answers on
 * the main looper; unknown methods get null and a wrong argument type a FAILED status. Unattached
 * it answers at once, and detaching removes its handler.
 */
package iap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import channels.Channel;
import codecs.FallbackCodec;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import messaging.Messenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import plugins.PluginBinding;

@RunWith(RobolectricTestRunner.class)
public class IapPluginTest {
    static final String CH = "perli/samsung_iap";
    final FallbackCodec codec = new FallbackCodec(4);
    final Messenger messenger = new Messenger();
    final PluginBinding binding = new PluginBinding(RuntimeEnvironment.getApplication(), messenger);
    final IapPlugin plugin = new IapPlugin();
    Object reply = "none";

    void send(String method, Object args) {
        ByteBuffer m = codec.encodeMessage(method);
        ByteBuffer a = args == null ? ByteBuffer.wrap(new byte[1]) : codec.encodeMessage(args);
        ByteBuffer call = ByteBuffer.allocate(m.remaining() + a.remaining()).put(m).put(a).flip();
        messenger.send(CH, call, r -> {
            // A second answer to one call fails here, since reply must still be "none".
            assertEquals("none", reply);
            // null means not implemented; otherwise a first byte of 0 marks success and the rest
            // decodes to the result.
            reply = r == null ? null : r.get() == 0 ? codec.decodeMessage(r) : "error";
        });
    }

    Object idleReply() {
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    @Test
    public void callsAnswerStatusMapOnMainLooper() {
        plugin.onAttachedToEngine(binding);
        send("getProductsDetails", Map.of("itemIds", List.of("gold")));
        // No answer yet: the plugin posts it to the main looper, which idleReply runs.
        assertEquals("none", reply);
        assertEquals(Map.of("available", false, "status", "NOT_SUPPORTED",
                "reason", "not a Galaxy Store IAP build"), idleReply());
    }

    @Test
    public void infoAddsSdkAndKeepsSharedMap() {
        plugin.onAttachedToEngine(binding);
        send("info", null);
        Map<?, ?> info = (Map<?, ?>) idleReply();
        assertEquals(4, info.size());
        assertEquals(false, info.get("sdk"));
        // The reply has four entries while the plugin's delegate value keeps three, so sdk is
        // added to a copy.
        assertEquals(3, ((Map<?, ?>) plugin.delegate.value).size());
    }

    @Test
    public void wrongArgumentTypeFails() {
        plugin.onAttachedToEngine(binding);
        send("getOwnedList", Map.of("productType", 5));
        Map<?, ?> r = (Map<?, ?>) idleReply();
        assertEquals("FAILED", r.get("status"));
        assertTrue(((String) r.get("error")).startsWith("ClassCastException: class java.lang.Integer"));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        plugin.onAttachedToEngine(binding);
        send("refund", null);
        assertNull(idleReply());
    }

    @Test
    public void unattachedAnswersAtOnceAndDetachClearsHandler() {
        new Channel(messenger, CH).setMethodCallHandler(plugin);
        send("startPayment", null);
        // Answered synchronously and without the reason key the attached path adds.
        assertEquals(Map.of("available", false, "status", "NOT_SUPPORTED"), reply);
        plugin.onAttachedToEngine(binding);
        plugin.onDetachedFromEngine(binding);
        // Reset, since the callback requires "none" before each answer.
        reply = "none";
        send("startPayment", null);
        // With the handler cleared the messenger answers null at once.
        assertNull(reply);
    }
}
