/*
 * Size and shape constants: 56 as the large size, 24 as the small size, a medium corner token, and
 * defaultSize equal to smallSize (24).
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class SheetDefaults {

    public static final float largeSize;

    public static final float smallSize;

    public static final ShapeKeyTokens cornerShape;

    public static final float defaultSize;

    static {
        largeSize = (float) 56.0f;
        smallSize = (float) 24.0f;
        cornerShape = ShapeKeyTokens.CornerMedium;
        defaultSize = smallSize;
    }
}
