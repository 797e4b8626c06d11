// Stand-in for the ads SDK's JSON-backed value.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class nr {
    public final JSONObject d;

    public nr(JSONObject json) {
        this.d = json;
    }
}
