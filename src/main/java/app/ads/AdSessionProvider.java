/*
 * Builds session objects from three injected providers according to kind. Kind 0 pairs either a
 * VideoSession or a SessionContext with the clock from Sd.a in a kj, and any other kind creates a
 * VideoSession from parameters, a position and a name.
 */
package app.ads;

import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.fE;
import com.google.android.gms.internal.ads.kj;

public final class AdSessionProvider implements aE {

    /**
     * The three provider fields hold different types per kind: the first is a SessionContext
     * source for kind 0 but a VideoParams source otherwise.
     */
    public final int kind;
    public final fE firstProvider, secondProvider, thirdProvider;

    public AdSessionProvider(ZD firstProvider, ZD secondProvider, ZD thirdProvider, int seed) {
        kind = seed;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object e() {
        switch (this.kind) {

            case 0: {

                SessionContext sessionContext = (SessionContext) this.firstProvider.e();

                VideoSession video = (VideoSession) this.secondProvider.e();

                Rd clock = Sd.a;
                Nt.D(clock);

                Integer position = (Integer) this.thirdProvider.e();

                // Both sessions are fetched before the choice, so both providers run even though
                // one result is dropped. Position 2 picks the video, and any other value picks the
                // context. A null Integer throws on unboxing.
                Object session = position == 2 ? video : sessionContext;

                return new kj(session, clock);
            }

            default:

                VideoParams videoParams = (VideoParams) this.firstProvider.e();

                // Casting to Integer and unboxing to int throws NullPointerException if the
                // provider returns null.
                int position = (Integer) this.secondProvider.e();

                String name = (String) this.thirdProvider.e();

                return new VideoSession(videoParams, position, name);
        }
    }
}
