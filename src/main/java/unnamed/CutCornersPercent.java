package unnamed;

@SerializableMarker
public final class CutCornersPercent implements CornerSpec {
    public static final CutCornersCompanion Companion = new CutCornersCompanion();
    public final boolean isRounded;
    public final int percent;
    public final LayerStyle descriptor;

    // Bits of seenFields tell which values were present; missing ones take their defaults
    public CutCornersPercent(int seenFields, int percent, boolean isRounded) {
        // seenFields 2 gives isRounded true with the given percent. seenFields 0 gives true and
        // 20.
        this.isRounded = (seenFields & 1) == 0 ? true : isRounded;
        if ((seenFields & 2) == 0) {
            this.percent = 20;
        } else {
            this.percent = percent;
        }
        this.descriptor = (LayerStyle)ShapeDefaults.cornerDescriptor.getValue();
    }

    /**
     * No defaults are applied here; both values are taken as given.
     */
    public CutCornersPercent(int percent, boolean isRounded) {
        this.isRounded = isRounded;
        this.percent = percent;
        this.descriptor = (LayerStyle)ShapeDefaults.cornerDescriptor.getValue();
    }

    @Override
    public final LayerStyle getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final CornerShape createShape() {
        int percent = this.percent;
        // Zero percent returns the shared rectangle instead of a shape with zero-size corners.
        if (percent == 0) {
            return ComposeUtils2.RECTANGLE;
        }
        // All four corners share one PercentCornerSize. isRounded chooses rounded rather than cut
        // corners.
        if (this.isRounded) {
            RoundedShape defaultShape = RoundedShapes.DEFAULT;
            PercentCornerSize size = new PercentCornerSize(percent);
            return new RoundedShape(size, size, size, size);
        }
        PercentCornerSize size = new PercentCornerSize(percent);
        return new CutShape(size, size, size, size);
    }

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof CutCornersPercent)) {
            return false;
        } else {
            CutCornersPercent var2 = (CutCornersPercent)var1;
            if (this.isRounded != var2.isRounded) {
                return false;
            } else {
                return this.percent == var2.percent;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: isRounded true and percent 20 give 1231 * 31 + 20 = 38181.
        int result = Boolean.hashCode(this.isRounded) * 31;
        return Integer.hashCode(this.percent) + result;
    }

    @Override
    public final String toString() {
        return "CutCornersPercent(isRounded=" + this.isRounded + ", percent=" + this.percent + ")";
    }
}
