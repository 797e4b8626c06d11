// Stand-in for the ads SDK's ping reporter, a plain service: c runs its sends, e forces them, f encodes.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class Ml {
    public final Executor c;
    public boolean e;
    public final ParamEncoder f = new ParamEncoder();

    public Ml(Executor c) {
        this.c = c;
    }

    /** Adds the service's common parameters; the stand-in has none. */
    public void a(Map params) {
    }

    /** Reports the parameters, at once when now is set; the stand-in drops them. */
    public void b(ConcurrentHashMap params, boolean now) {
    }
}
