// Stand-in for the billing SDK's abstract future: its waiters, listeners and value fields.
package com.google.android.gms.internal.play_billing;

public class z1_2 {
    public volatile y1_2 waiters;
    public volatile N0_2 listeners;
    public volatile Object value;
}
