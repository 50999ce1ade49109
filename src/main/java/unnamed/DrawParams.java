/*
 * Mutable holder for the density, layout direction, canvas and packed size used while drawing,
 * with value equality over all four fields.
 */
package unnamed;

public final class DrawParams {
    public ScreenDensity density;
    public LayoutDir layoutDirection;
    public DrawCanvas canvas;
    /**
     * A packed size value; toString formats it through SizeUtils.sizeToString instead of printing
     * the raw long.
     */
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) other;
        // size is compared through SizeUtils.sizeEquals and layoutDirection by reference; hashCode
        // folds the same four fields with multiplier 31.
        return ObfuscatedToolkit.nullSafeEquals(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && ObfuscatedToolkit.nullSafeEquals(this.canvas, drawParams.canvas) && SizeUtils.sizeEquals(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtils.sizeToString(this.size) + ")";
    }
}
