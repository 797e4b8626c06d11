// Stand-in for the Kotlin runtime's null check of an unboxed enum argument (0 stands for null).
package g4;

public final class t_2 {
    public static void k(int ordinal, String name) {
        if (ordinal == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
