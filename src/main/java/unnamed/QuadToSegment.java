/*
 * An immutable path segment holding two points, (x1, y1) and (x2, y2), that passes 1 to its base
 * constructor. equals, hashCode and toString all work from the four coordinates, taken in the same
 * order.
 */
package unnamed;

public final class QuadToSegment extends PathSegmentBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(final float x1, final float y1, final float x2, final float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuadToSegment)) {
            return false;
        }
        final QuadToSegment quadToSegment = (QuadToSegment)o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, quadToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, quadToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, quadToSegment.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, quadToSegment.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, mixes in y1 and then x2 through hashFloatMix with
        // multiplier 31, and adds y2's hash last.
        return Float.hashCode(this.y2) + UtilityFunctions.hashFloatMix(this.x2, UtilityFunctions.hashFloatMix(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("QuadTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return UtilityFunctions.appendFloat(sb, this.y2, ')');
    }
}
