// Stand-in for AndroidX core's font family entry: the variants of one family.
package fontfamilies;

import fonts.FontVariant;

public final class FontFamilyEntry {
    public final FontVariant[] variants;

    public FontFamilyEntry(FontVariant[] variants) {
        this.variants = variants;
    }
}
