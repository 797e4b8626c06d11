// Stand-in for the Kotlin runtime's string helper: the string with every given character removed.
package C4;

public final class j_2 {
    public static String N(String text, char removed) {
        return text.replace(String.valueOf(removed), "");
    }
}
