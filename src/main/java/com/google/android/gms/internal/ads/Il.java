/*
 * A Runnable that picks one of three actions on a shared holder's map by its variant. Variants 0
 * and 1 pass the map to the target's b method with false or true. Any other variant validates the
 * map, encodes it, logs it, and may send the encoded form on the target's executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public final class Il implements Runnable {
    public final int t;
    public final Ij u;

    public Il(Ij holder, int variant) {
        this.t = variant;
        this.u = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.t) {
            case 0:
                ((Jl) this.u.v).a.b((ConcurrentHashMap) this.u.u, false);
                break;
            case 1:
                ((Jl) this.u.v).a.b((ConcurrentHashMap) this.u.u, true);
                break;
            default:
                Ml target = ((Jl) this.u.v).a;
                ConcurrentHashMap params = (ConcurrentHashMap) this.u.u;
                target.getClass();
                // An empty map is only logged; nothing is encoded or sent.
                if (params.isEmpty()) {
                    P1.j_2.d("Empty paramMap.");
                } else {
                    target.a(params);
                    String encoded = target.f.a(params);
                    O1.F_2.m(encoded);
                    G7 flag = L7.Ic;
                    // Sending happens when the flag reads true or when the target's own e field is
                    // set.
                    if (((Boolean) L1.r_2.d.c.a(flag)).booleanValue() || target.e) {
                        target.c.execute(new Nl(target, encoded, 1));
                    }
                }
                break;
        }
    }
}
