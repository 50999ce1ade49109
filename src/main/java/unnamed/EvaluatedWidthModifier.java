/*
 * Value object that pairs an integer id with a width. Applying it sets the modifier's width
 * through Dimension, and equality, hashing and text all use both fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EvaluatedWidthModifier implements ModifierSpec {
    public final int id;
    public final float width;

    public EvaluatedWidthModifier(int id, float width) {
        this.id = id;
        this.width = width;
    }

    @Override
    public final Modifier modify(Modifier modifier, Object value) {
        // The value argument is ignored; only the stored width is applied.
        return Dimension.width(modifier, this.width);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EvaluatedWidthModifier) {
                EvaluatedWidthModifier that = (EvaluatedWidthModifier)other;
                // Width equality is decided by Dimension.areEqual, not by the float == operator.
                if (this.id == that.id && Dimension.areEqual(this.width, that.width)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id);
        int widthHash = Float.hashCode(this.width);
        // Combines the two hashes with a multiplier of 31; for example, id 2 and a width hash of h
        // give 62 + h.
        return idHash * 31 + widthHash;
    }

    @Override
    public final String toString() {
        String widthText = Dimension.asString(this.width);
        return "EvaluatedWidthModifier(id=" + this.id + ", width=" + widthText + ")";
    }
}
