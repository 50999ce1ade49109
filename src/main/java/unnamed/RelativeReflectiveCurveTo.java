/*
 * Immutable path command holding two relative offset pairs, (dx1, dy1) and (dx2, dy2), with value
 * equality, hashing and a readable toString over all four.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathCommand {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode, so equal commands hash alike.
        return Float.compare(this.dx1, curve.dx1) == 0 && Float.compare(this.dy1, curve.dy1) == 0 && Float.compare(this.dx2, curve.dx2) == 0 && Float.compare(this.dy2, curve.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order dx1, dy1, dx2, dy2 with multiplier 31, the same order that
        // toString prints them.
        return Float.hashCode(this.dy2) + UtilityFunctions.hashFloatMix(this.dx2, UtilityFunctions.hashFloatMix(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=");
        return UtilityFunctions.appendAndClose(builder, this.dy2, ')');
    }
}
