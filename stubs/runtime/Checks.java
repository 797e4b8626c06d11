// Stand-in for the Kotlin runtime's Intrinsics: equality and null checks.
package runtime;

import v4.h_2;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkParameter(Object value, String name) {
        h_2.e(value, name);
    }

    public static void checkValue(Object value, String expression) {
        h_2.d(value, expression);
    }
}
