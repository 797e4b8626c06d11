// Stand-in for an ads SDK component.
package com.google.android.gms.internal.ads;

public final class Cj {
}
