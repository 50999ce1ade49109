/*
 * Font variation setting for the "ital" axis. It passes its stored float straight through and
 * needs no density, and equality, hashing and text all depend on that single value.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.Density;

public final class ItalicVariationSetting implements FontVariation.Setting {
    public final float value;

    public ItalicVariationSetting(float value) {
        this.value = value;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public final float toVariationValue(Density density) {
        // Density is not read, which matches getNeedsDensity returning false.
        return this.value;
    }

    @Override
    public final boolean getNeedsDensity() {
        return false;
    }

    @Override
    public final String getAxisName() {
        return "ital";
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof ItalicVariationSetting)) {
            return false;
        } else {
            ItalicVariationSetting that = (ItalicVariationSetting)other;
            that.getClass();
            // This is a plain float != comparison, so a NaN value never equals another NaN, and
            // 0.0 equals -0.0.
            if (this.value != that.value) {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added to the float's hash; it is the same for every instance, so only
        // the value tells hashes apart.
        return Float.hashCode(this.value) + 100522026;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FontVariation.Setting(axisName='ital', value=").append(this.value).append(')').toString();
    }
}
