// Stand-in for the ads SDK's ad settings provider: the settings and ad type it was given.
package app.ads;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.fE;

public final class AdSettingsProvider implements fE {
    private final M7 settings;
    private final Y7 adType;

    public AdSettingsProvider(M7 settings, Y7 adType) {
        this.settings = settings;
        this.adType = adType;
    }

    public M7 settings() {
        return settings;
    }

    public Y7 adType() {
        return adType;
    }

    @Override
    public Object e() {
        return settings;
    }
}
