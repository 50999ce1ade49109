/*
 * Wraps an Android Drawable as an ImageAsset. Width and height come from DrawableSizes, memory is
 * estimated at four bytes per pixel, and the asset is never shareable. Drawing delegates to the
 * drawable, and equality compares only the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements ImageAsset {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.intrinsicWidth(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.intrinsicHeight(this.drawable);
    }

    @Override
    public final long getMemorySize() {
        Drawable drawable = this.drawable;
        long intrinsicHeight = DrawableSizes.intrinsicHeight(drawable);
        long intrinsicWidth = DrawableSizes.intrinsicWidth(drawable);
        // Four bytes per pixel: for example, 100 wide and 50 high gives 50 * 4 * 100 = 20000. A
        // negative product, such as width -1 with height 50 giving -200, is reported as 0.
        return intrinsicHeight * ((long) 4) * intrinsicWidth >= 0 ? intrinsicHeight * ((long) 4) * intrinsicWidth : 0;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DrawableImage)) {
            return false;
        } else {
            return !ObfuscatedToolkit.nullSafeEquals(this.drawable, ((DrawableImage) obj).drawable) ? false : true;
        }
    }

    public final int hashCode() {
        // The drawable's hash times 31, plus Boolean.hashCode(false), which is 1237, for the
        // constant shareable flag.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=" + false + ')';
    }
}
