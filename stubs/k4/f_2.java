// Stand-in for the Kotlin runtime's take(): the first n elements of a list.
package k4;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static List O(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }
}
