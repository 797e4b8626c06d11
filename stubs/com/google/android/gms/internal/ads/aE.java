// Stand-in for the ads SDK's provider of a module value.
package com.google.android.gms.internal.ads;

public interface aE extends fE {
}
