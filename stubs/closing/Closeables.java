// Stand-in for the Kotlin runtime's closeFinally.
package closing;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        E2.b_2.e(closeable, cause);
    }
}
