/*
 * Returns one of five values derived from a single QueryRequest, chosen by the kind fixed at
 * construction, each time e() is called. The values are an E6 constant for the ad format, the
 * format lower-cased as a plain string or inside a one-element set, the ad unit id, or the ad
 * request itself.
 */
package app.ads;

import com.google.android.gms.internal.ads.E6;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.aE;

import query.QueryRequest;

import java.util.HashSet;
import java.util.Locale;

public final class AdFormatProvider implements aE {
    public final QueryRequest request;
    public final int kind;
    public AdFormatProvider(QueryRequest request, int seed) {
        kind = seed;
        this.request = request;
    }

    @Override
    public final Object e() {
        // Any kind outside 0 to 3, negatives included, goes to the default branch and returns the
        // ad request.
        switch (kind) {

            case 0: {

                String format = this.request.format;

                int position = -1;

                // Matching is exact and case-sensitive, so "banner" or any unlisted format leaves
                // position at -1 and yields E6.AD_INITIATER_UNSPECIFIED. A null format throws
                // NullPointerException from the string switch.
                switch (format) {

                    case "BANNER":
                        position = 0;
                        break;

                    case "INTERSTITIAL":
                        position = 1;
                        break;

                    case "NATIVE":
                        position = 2;
                        break;

                    case "REWARDED":
                        position = 3;
                        break;
                }
                return position == 0 ? E6.BANNER :
                       position == 1 ? E6.INTERSTITIAL :
                       position == 2 ? E6.AD_LOADER :
                       position == 3 ? E6.REWARD_BASED_VIDEO_AD :
                       E6.AD_INITIATER_UNSPECIFIED;
            }

            case 1: {
                String format = this.request.format;
                // Locale.ROOT keeps the result independent of the device's default locale, so
                // "BANNER" always becomes "banner" even where locale-specific case rules differ.
                format = format.toLowerCase(Locale.ROOT);
                Nt.D(format);
                return format;
            }

            case 2: {
                HashSet<String> formats = new HashSet<>();
                // The set holds the same lower-cased string that kind 1 returns, built here
                // without passing it to Nt.D.
                formats.add(this.request.format.toLowerCase(Locale.ROOT));
                return formats;
            }

            case 3: {
                return this.request.adUnitId;
            }

            default: {
                return this.request.adRequest;
            }

        }
    }
}
