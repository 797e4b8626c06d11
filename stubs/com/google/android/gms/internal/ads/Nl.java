// Stand-in for the ads SDK's ping send (kind 1), a plain service: logs the URL instead of fetching it.
package com.google.android.gms.internal.ads;

public final class Nl implements Runnable {
    public final String url;

    public Nl(Ml target, String url, int kind) {
        this.url = url;
    }

    @Override
    public void run() {
        O1.F_2.m("Ping: " + url);
    }
}
