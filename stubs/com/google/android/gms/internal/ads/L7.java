// Stand-in for the ads SDK's flag table.
package com.google.android.gms.internal.ads;

public final class L7 {
    public static final G7 a = new G7(Boolean.FALSE);
    public static final G7 Ic = new G7(Boolean.FALSE);
}
