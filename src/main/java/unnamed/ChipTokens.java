/*
 * Static tokens for a chip: the container color role, equal start and end padding from the shared
 * horizontal padding, and equal top and bottom padding from the vertical one.
 */
package unnamed;

public abstract class ChipTokens {
    public static final ColorRole containerRole;
    public static final float startPadding;
    public static final float endPadding;
    public static final float topPadding;
    public static final float bottomPadding;

    static {
        containerRole = ColorRole.PrimaryContainer;
        float padding = Dimens.horizontalPadding;
        startPadding = padding;
        endPadding = padding;
        topPadding = Dimens.verticalPadding;
        bottomPadding = Dimens.verticalPadding;
    }
}
