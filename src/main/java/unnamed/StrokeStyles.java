/*
 * Bundles a StyleCache built from the given source with seven fixed Style constants, all exposed
 * as final fields. Only the cache depends on the constructor argument; each style field refers to
 * the same shared constant in every instance.
 */
package unnamed;

public final class StrokeStyles {
    public final StyleCache styleCache;
    public final Style defaultStyle;
    public final Style boldStyle;
    public final Style italicStyle;
    public final Style smallStyle;
    public final Style largeStyle;
    public final Style mediumStyle;
    public final Style accentStyle;

    public StrokeStyles(final Source source) {
        this.styleCache = new StyleCache(source);
        this.defaultStyle = Style.DEFAULT;
        this.boldStyle = Style.BOLD;
        this.italicStyle = Style.ITALIC;
        this.smallStyle = Style.SMALL;
        this.largeStyle = Style.LARGE;
        this.mediumStyle = Style.MEDIUM;
        this.accentStyle = Style.ACCENT;
    }
}
