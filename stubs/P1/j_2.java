// Stand-in for the ads SDK's debug log.
package P1;

import java.util.logging.Logger;

public final class j_2 {
    public static void d(String message) {
        Logger.getLogger("Ads").fine(message);
    }
}
