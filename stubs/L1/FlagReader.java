// Stand-in for the ads SDK's flag reader.
package L1;

import com.google.android.gms.internal.ads.G7;

public final class FlagReader {
    public Object a(G7 flag) {
        return flag.value;
    }
}
