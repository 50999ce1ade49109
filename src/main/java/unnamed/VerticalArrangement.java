/*
 * Places content of height i vertically within an available height, keeping a margin at top and
 * bottom unless the content is too tall.
 */
package unnamed;

public final class VerticalArrangement implements VerticalPositioner {

    public final VerticalAlignment alignment;
    public final int margin;

    public VerticalArrangement(int i, VerticalAlignment alignment) {
        this.alignment = alignment;
        this.margin = i;
    }

    @Override
    public final int position(IntBounds anchorBounds, long j, int i) {
        // The low 32 bits of j carry the available height.
        int i2 = (int) (j & 4294967295L);
        int i3 = this.margin;
        // Example: with height 1000 and margin 16, content of 980 is at least 968, so it is
        // centred from (1000 - 980) / 2 = 10; content of 400 is aligned and then clamped into [16,
        // 584].
        if (i >= i2 - (i3 * 2)) {
            return UtilityFunctions.roundScaledSum(1, 0.0f, (i2 - i) / 2.0f);
        }
        return ArrangementUtils.coerceIn(this.alignment.align(i, i2), i3, (i2 - i3) - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerticalArrangement) && this.alignment.equals(((VerticalArrangement) obj).alignment) && this.margin == ((VerticalArrangement) obj).margin;
    }

    @Override
    public final int hashCode() {
        // Combines the margin with the alignment's bias hash, consistent with the fields equals
        // compares.
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return UtilityFunctions.finish(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
    }
}
