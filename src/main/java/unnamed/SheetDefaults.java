package unnamed;

public abstract class SheetDefaults {

    public static final float largeSize;

    public static final float smallSize;

    public static final ShapeToken cornerShape;

    public static final float defaultSize;

    static {
        largeSize = (float) 56.0f;
        smallSize = (float) 24.0f;
        cornerShape = ShapeToken.CornerMedium;
        // The default is the small size, 24.
        defaultSize = smallSize;
    }
}
