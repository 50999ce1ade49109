package unnamed;

/**
 * Stands for Compose's RoundRect, whose corner radii are value classes Java can neither build nor
 * read: edges as floats, each corner radius packed as a long (x high 32 bits, y low).
 */
public final class RoundedRect {
    public final float left, top, right, bottom;
    public final long topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }
}
