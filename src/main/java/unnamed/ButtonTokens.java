/*
 * Fixed design constants for a button: sizes, a corner shape, a typography key, and color-scheme
 * keys for each state with the opacities paired with them, all set once when the class loads.
 */
package unnamed;

public abstract class ButtonTokens {
    /**
     * Base size and icon size are taken from CommonTokens, so changing them there changes them
     * here as well.
     */
    public static final float baseSize = CommonTokens.baseSize;
    public static final float containerHeight;
    public static final ShapeKeyTokens shape;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    /**
     * Every opacity value in this class lies between 0.0 and 1.0; hoverStateOpacity is 0.0 and
     * focusStateOpacity is 1.0.
     */
    public static final float disabledLabelOpacity = (float) 0.38;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity = (float) 0.12;
    public static final ColorSchemeKeyTokens iconColor;
    public static final float disabledIconOpacity = (float) 0.12;
    public static final float iconSize;
    public static final TypographyKeyTokens labelTextFont;
    public static final ColorSchemeKeyTokens focusedLabelColor;
    public static final ColorSchemeKeyTokens hoveredLabelColor;
    public static final float hoverStateOpacity = (float) 0.0;
    public static final ColorSchemeKeyTokens pressedLabelColor;
    public static final ColorSchemeKeyTokens focusLabelColor;
    public static final float focusStateOpacity = (float) 1.0;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final float pressedStateOpacity = (float) 0.38;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens selectedLabelColor;
    public static final ColorSchemeKeyTokens selectedContainerColor;
    public static final float selectedOpacity = (float) 0.38;
    public static final ColorSchemeKeyTokens selectedIconColor;
    public static final ColorSchemeKeyTokens selectedOutlineColor;

    static {
        containerHeight = (float) 32.0;
        shape = ShapeKeyTokens.CornerSmall;
        disabledLabelColor = ColorSchemeKeyTokens.OnSurface;
        disabledContainerColor = disabledLabelColor;
        iconColor = disabledContainerColor;
        iconSize = CommonTokens.iconSize;
        labelTextFont = TypographyKeyTokens.LabelLarge;
        focusedLabelColor = ColorSchemeKeyTokens.SecondaryContainer;
        hoveredLabelColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        pressedLabelColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        focusLabelColor = ColorSchemeKeyTokens.OutlineVariant;
        outlineColor = iconColor;
        containerColor = ColorSchemeKeyTokens.Primary;
        selectedLabelColor = pressedLabelColor;
        selectedContainerColor = outlineColor;
        selectedIconColor = hoveredLabelColor;
        selectedOutlineColor = selectedLabelColor;
    }
}
