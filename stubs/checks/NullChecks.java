// Stand-in for the Kotlin runtime's null checks, as the ads SDK's copy names them.
package checks;

import v4.h_2;

public final class NullChecks {
    public static void requireParameter(Object value, String name) {
        h_2.e(value, name);
    }

    public static void requireValue(Object value, String expression) {
        h_2.d(value, expression);
    }
}
