/*
 * Describes a shape by a corner percentage and a rounded flag, and turns it into a Compose Shape.
 * A percent of 0 gives a rectangle; otherwise all four corners get the same percent-based size,
 * either rounded or cut. Equality and hashing use only isRounded and percent, never the
 * descriptor. The first constructor fills missing values from a presence bitmask, while the second
 * takes both values as given.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.CutCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class CutCornersPercent implements ShapeSource {
    public static final CutCornersCompanion Companion = new CutCornersCompanion();
    public final boolean isRounded;
    public final int percent;
    public final LayerStyle descriptor;

    // Bits of seenFields tell which values were present; missing ones take their defaults
    public CutCornersPercent(int seenFields, int percent, boolean isRounded) {
        // Bit 0 clear means isRounded was absent, so it defaults to true; for example, seenFields
        // 2 gives isRounded true and keeps the passed percent.
        this.isRounded = (seenFields & 1) == 0 ? true : isRounded;
        if ((seenFields & 2) == 0) {
            // Bit 1 clear means percent was absent and defaults to 20, so seenFields 0 yields a
            // rounded shape at 20 percent.
            this.percent = 20;
        } else {
            this.percent = percent;
        }
        this.descriptor = (LayerStyle)ShapeDefaults.cornerDescriptor.getValue();
    }

    public CutCornersPercent(int percent, boolean isRounded) {
        this.isRounded = isRounded;
        this.percent = percent;
        this.descriptor = (LayerStyle)ShapeDefaults.cornerDescriptor.getValue();
    }

    public final LayerStyle getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Shape createShape() {
        int percent = this.percent;
        // Zero returns a rectangle whatever isRounded says.
        if (percent == 0) {
            return RectangleShapeKt.getRectangleShape();
        }
        if (this.isRounded) {
            // CornerSize(int) reads the value as a percentage of the shape's size, and one
            // instance serves all four corners.
            CornerSize size = CornerSizeKt.CornerSize(percent);
            return new RoundedCornerShape(size, size, size, size);
        }
        CornerSize size = CornerSizeKt.CornerSize(percent);
        return new CutCornerShape(size, size, size, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CutCornersPercent)) {
            return false;
        } else {
            CutCornersPercent that = (CutCornersPercent)other;
            if (this.isRounded != that.isRounded) {
                return false;
            } else {
                return this.percent == that.percent;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isRounded) * 31;
        // Example: for isRounded true and percent 20, Boolean.hashCode(true) is 1231, so the
        // result is 1231 * 31 + 20 = 38181.
        return Integer.hashCode(this.percent) + result;
    }

    @Override
    public final String toString() {
        return "CutCornersPercent(isRounded=" + this.isRounded + ", percent=" + this.percent + ")";
    }
}
