// Stand-in for WorkManager's Data size check and the Kotlin runtime's closeFinally.
package E2;

import V0.i_2;

import java.io.Closeable;

public final class b_2 {
    /** WorkManager refuses input data larger than this many bytes. */
    public static final int MAX_DATA_BYTES = 10240;

    public static void z(i_2 data) {
        int bytes = data.toByteArray().length;
        if (bytes > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized, was " + bytes);
        }
    }

    public static void e(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
