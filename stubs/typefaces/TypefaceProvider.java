// Stand-in for AndroidX core's typeface implementation interface.
package typefaces;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import fontfamilies.FontFamilyEntry;
import fonts.FontVariant;

public interface TypefaceProvider {
    Typeface createFromFontFamilyEntry(Context context, FontFamilyEntry entry, Resources resources, int style);

    Typeface createFromFontVariants(Context context, FontVariant[] variants, int style);
}
