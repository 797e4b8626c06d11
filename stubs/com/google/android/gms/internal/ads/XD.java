// Stand-in for the ads SDK's lazy value, read with e().
package com.google.android.gms.internal.ads;

public interface XD extends fE {
}
