/*
 * Checks AdFormatProvider's kinds. Kind 0 maps the format string to E6 constants in declaration
 * order, and lowercase "banner" maps to the fifth constant rather than BANNER's, so matching is
 * case-sensitive. Kinds 1 to 4 return the lowercased format, the same format in a set, the ad unit
 * id and the request.
 */
package app.ads;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;
import java.util.*;
import org.junit.Test;
import query.QueryRequest;

public class AdFormatProviderTest {
    @Test
    public void derivesEachKind() {
        var r = new QueryRequest();
        int i = 0;
        for (var s : List.of("BANNER", "INTERSTITIAL", "NATIVE", "REWARDED", "banner")) {
            r.format = s;
            assertEquals(E6.values()[i++], new AdFormatProvider(r, 0).e());
        }
        r.format = "INTERSTITIAL";
        r.adUnitId = "u";
        r.adRequest = new Hd();
        var l = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        assertEquals("interstitial", new AdFormatProvider(r, 1).e());
        assertEquals(Set.of("interstitial"), new AdFormatProvider(r, 2).e());
        // Restores the default locale so later tests run unaffected.
        Locale.setDefault(l);
        assertEquals("u", new AdFormatProvider(r, 3).e());
        assertEquals(r.adRequest, new AdFormatProvider(r, 4).e());
    }
}
