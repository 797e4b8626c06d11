// Stand-in for the billing SDK's future waiter: a waiting thread in a linked stack.
package com.google.android.gms.internal.play_billing;

public final class y1_2 {
    public volatile Thread thread;
    public volatile y1_2 next;
}
