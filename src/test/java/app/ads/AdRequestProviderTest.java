/*
 * Checks that each AdRequestProvider kind resolves its providers and passes the values, in order,
 * to the task it builds. Each task records what it received in its given array. Kind 0 takes no
 * trailing int; kinds 1 and 2 name theirs.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.pm.*;
import com.google.android.gms.internal.ads.*;
import device.DeviceInfo;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import options.AdOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import runtime.AdsRuntime;

@RunWith(RobolectricTestRunner.class)
public class AdRequestProviderTest {
    static ZD z(Object v) {
        return new ZD(new bE(v));
    }

    @Test
    public void buildsEachKind() {
        var c = RuntimeEnvironment.getApplication();
        var d = new DeviceInfo();
        var a = new AdSettingsProvider(new M7(), new Y7());
        Object x = new ScheduledThreadPoolExecutor(1), ml = new Ml(null), f = new fs(), F = new Fs(), of = new Of(),
                x4 = new X4(), er = new Er(), w = new wr(), p = new ProviderConfig(), q = new ProviderParams();
        var t = new AdRequestProvider(new bE(of), new Ef(c), z(x4), z(er), z(x), z(ml), z(F), new Jf(d), a, z(w), z(p),
                z(q)).e();
        // Kind 0 inserts Sd.a after the fourth value and passes a.adType() in the settings
        // provider's slot. Twelve inputs therefore give thirteen recorded values.
        assertArrayEquals(new Object[] {of, c, x4, er, Sd.a, x, ml, F, d, a.adType(), w, p, q}, ((AdLoadTask) t).given);
        var o = new AdOptions();
        var lq = new lq();
        var vr = new vr();
        Object ai = new ApplicationInfo(), pi = new PackageInfo(), vi = new Vi();
        // The flag added to the shared AdsRuntime instance appears as List.of(L7.a) in slot 6 of
        // the kind 1 result. It stays in that instance after this test.
        AdsRuntime.instance.flags.add(L7.a);
        Object[] g = ((Th) new AdRequestProvider(z(f), new Jf(d), z(ai), new Em(new Ef(c)), z(pi), z("g"), new Cf(o),
                z("s"), new Rg(lq), new ai(vr), z(vi), z(7), 1).e()).given;
        // Slot 6 holds an XD, so the test calls its e() to compare the value it produces.
        g[6] = ((XD) g[6]).e();
        // Slot 3 is the context's package name, taken from the Em provider built on the context.
        assertArrayEquals(new Object[] {f, d, ai, c.getPackageName(), List.of(L7.a), pi, "g", o, "s", lq, vr, vi, 7},
                g);
        Object uo = new uo(), gi = new gi(), ds = new Ds(), vh = new vh(), kn = new Kn(), ls = new ls(), hl = new Hl();
        t = new AdRequestProvider(new Ef(c), z(f), z(uo), z(gi), z(ds), z(F), z(vh), z(x), z(kn), z(ls), a, z(hl),
                2).e();
        // Kind 2 inserts Sd.a before x and passes a.settings() in the settings provider's slot.
        // Twelve inputs again give thirteen values.
        assertArrayEquals(new Object[] {c, f, uo, gi, ds, F, vh, Sd.a, x, kn, ls, a.settings(), hl}, ((xo) t).given);
    }
}
