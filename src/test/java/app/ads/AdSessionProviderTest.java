/*
 * Checks AdSessionProvider's two kinds. Kind 0 returns a kj with Sd.a as its clock, holding the
 * video session when the third value is 2 and the session context when it is 3. Kind 1 builds a
 * VideoSession from params, position and name.
 */
package app.ads;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;
import org.junit.Test;

public class AdSessionProviderTest {
    static ZD z(Object v) {
        return new ZD(new bE(v));
    }

    @Test
    public void picksSessionOrBuildsVideo() {
        var s = new SessionContext();
        var p = new VideoParams();
        var v = new VideoSession(p, 0, "v");
        kj k = (kj) new AdSessionProvider(z(s), z(v), z(2), 0).e();
        assertSame(v, k.value);
        assertSame(Sd.a, k.clock);
        assertSame(s, ((kj) new AdSessionProvider(z(s), z(v), z(3), 0).e()).value);
        var n = (VideoSession) new AdSessionProvider(z(p), z(4), z("n"), 1).e();
        assertSame(p, n.params);
        assertEquals(4, n.position);
        assertEquals("n", n.name);
    }
}
