/*
 * Default padding, taken from ButtonTokens.containerHeight when the class loads.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final float defaultPadding;

    static {
        defaultPadding = ButtonTokens.containerHeight;
    }
}
