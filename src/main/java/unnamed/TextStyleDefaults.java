/*
 * Shared small, medium and large FontSize defaults, taken from the FontSize constants.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final FontSize small = FontSize.SMALL;
    public static final FontSize medium = FontSize.MEDIUM;
    public static final FontSize large = FontSize.LARGE;
}
