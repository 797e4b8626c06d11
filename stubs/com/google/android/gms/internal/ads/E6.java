// Stand-in for the ads SDK's ad format that starts a request.
package com.google.android.gms.internal.ads;

public enum E6 {
    BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD, AD_INITIATER_UNSPECIFIED
}
