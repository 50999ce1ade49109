/*
 * Option selector holding one ScriptableDouble font weight. The constructor rejects null, and
 * equals, hashCode and toString all derive from that single value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontWeightSelector implements OptionSelector {
    public final ScriptableDouble fontWeight;

    public FontWeightSelector(ScriptableDouble fontWeight) {
        // Throws at construction, so fontWeight is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        this.fontWeight = fontWeight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightSelector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, ((FontWeightSelector) obj).fontWeight)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.fontWeight.hashCode();
    }

    public final String toString() {
        return "FontWeightSelector(fontWeight=" + this.fontWeight + ')';
    }
}
