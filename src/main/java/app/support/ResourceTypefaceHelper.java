/*
 * Turns a font family entry or a bare variant array into a Typeface. Both public entry points go
 * through createFromBestVariant, which picks one variant for the requested style with the
 * inherited selectBestBand and loads that variant's resource id through
 * createFromResourcesFontFile. The family-entry path uses the Resources it is given; the variant
 * path uses the context's own.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import fontfamilies.FontFamilyEntry;

import fonts.FontVariant;

/** Loads the variant of a font family that best fits the style from the app's resources. */
public final class ResourceTypefaceHelper extends AppHelper {
    public boolean enabled = true;

    @Override
    public Typeface createFromFontFamilyEntry(Context context, FontFamilyEntry entry, Resources resources, int style) {
        return createFromBestVariant(context, resources, entry.variants, style);
    }

    @Override
    public Typeface createFromFontVariants(Context context, FontVariant[] variants, int style) {
        return createFromBestVariant(context, context.getResources(), variants, style);
    }

    private Typeface createFromBestVariant(Context context, Resources resources, FontVariant[] variants, int style) {
        FontVariant best = selectBestBand(variants, style);
        // If no variant is picked, the method returns a null Typeface and makes no load attempt.
        return best == null ? null : createFromResourcesFontFile(context, resources, best.resourceId, null, style);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // onEnabledChanged fires only on a real change, so repeated calls with the same value do
        // nothing.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            onEnabledChanged(enabled);
        }
    }
}
