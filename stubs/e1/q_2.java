// Stand-in for WorkManager's WorkSpec: what a request runs and how.
package e1;

import V0.i_2;

public final class q_2 {
    public final String workerClassName;
    /** Input data. */
    public i_2 e;
    /** Expedited. */
    public boolean q;
    /** Out-of-quota policy, 1-based (1 runs as non-expedited work, 2 drops the request). */
    public int r;

    public q_2(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
