/*
 * Holds one shared border width default, 2, fixed when the class loads.
 */
package unnamed;

public abstract class BorderDefaults {
    public static final float defaultBorderWidth;

    static {
        defaultBorderWidth = (float) 2;
    }
}
