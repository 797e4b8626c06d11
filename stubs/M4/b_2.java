// Stand-in for the billing SDK's abstract atomic helper that play_billing.l1 completes.
package M4;

import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.internal.play_billing.z1_2;

public abstract class b_2 {
    /** Sets the waiter's next waiter. */
    public abstract void C(y1_2 waiter, y1_2 next);

    /** Sets the waiter's thread. */
    public abstract void D(y1_2 waiter, Thread thread);

    /** Compare-and-set of the future's listeners. */
    public abstract boolean E(z1_2 future, N0_2 expect, N0_2 update);

    /** Compare-and-set of the future's value. */
    public abstract boolean F(z1_2 future, Object expect, Object update);

    /** Compare-and-set of the future's waiters. */
    public abstract boolean G(z1_2 future, y1_2 expect, y1_2 update);
}
