// Stand-in for the Kotlin compiler's string template helper: three parts joined.
package text;

public final class TextJoin {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
