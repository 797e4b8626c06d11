// Stand-in for AndroidX core's font file entry: one weight and style of a family, as a resource.
package fonts;

public final class FontVariant {
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FontVariant(int weight, boolean italic, int resourceId) {
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
