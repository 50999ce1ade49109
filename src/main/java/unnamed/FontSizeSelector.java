/*
 * Value-style OptionSelector wrapping a single ScriptableSp. Equality, hash and string form all
 * come from that one value, so two selectors with equal sizes are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontSizeSelector implements OptionSelector {
    public final ScriptableSp fontSize;

    public FontSizeSelector(ScriptableSp fonSize) {
        // Null is rejected at construction, which lets hashCode call fontSize.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(fonSize, "fonSize");
        this.fontSize = fonSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontSizeSelector)) {
            return false;
        }
        FontSizeSelector fontSizeSelector = (FontSizeSelector) other;
        return Intrinsics.areEqual(this.fontSize, fontSizeSelector.fontSize);
    }

    @Override
    public final int hashCode() {
        return this.fontSize.hashCode();
    }

    @Override
    public final String toString() {
        return "FontSizeSelector(fonSize=" + this.fontSize + ")";
    }
}
