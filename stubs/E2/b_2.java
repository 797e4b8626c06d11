// Stand-in for WorkManager's Data size check.
package E2;

import V0.i_2;

public final class b_2 {
    /** WorkManager refuses input data larger than this many bytes. */
    public static final int MAX_DATA_BYTES = 10240;

    public static void z(i_2 data) {
        int bytes = data.toByteArray().length;
        if (bytes > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized, was " + bytes);
        }
    }
}
