// Stand-in for WorkManager's Tracer: labelled sections through android.os.Trace.
package operations;

import android.os.Trace;

public class OperationTracer {
    public void beginSection(String label) {
        Trace.beginSection(label);
    }

    public void endSection() {
        Trace.endSection();
    }
}
