// Stand-in for the ads SDK's provider.
package com.google.android.gms.internal.ads;

public interface fE {
    Object e();
}
