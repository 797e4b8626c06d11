// Stand-in for the Kotlin runtime's array helper: an array as a List.
package k4;

import java.util.Arrays;
import java.util.List;

public final class e_2 {
    public static List R(Object[] array) {
        return Arrays.asList(array);
    }
}
