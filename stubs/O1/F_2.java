// Stand-in for the ads SDK's verbose log.
package O1;

import java.util.logging.Logger;

public final class F_2 {
    public static void m(String message) {
        Logger.getLogger("Ads").finer(message);
    }
}
