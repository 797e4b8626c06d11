// Stand-in for the Kotlin runtime's listOf(vararg).
package collections;

import java.util.List;

import k4.e_2;

public final class ArrayUtil {
    public static List listOf(Object[] elements) {
        return e_2.R(elements);
    }
}
