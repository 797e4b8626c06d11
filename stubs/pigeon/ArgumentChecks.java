// Stand-in for the Kotlin runtime's null check of an unboxed enum argument (0 stands for null).
package pigeon;

import g4.t_2;

public final class ArgumentChecks {
    public static void checkEnumArgument(int ordinal, String name) {
        t_2.k(ordinal, name);
    }
}
