/*
 * Immutable UI state holding a list of custom widget data presets, with equality, hashing and
 * toString delegated to that list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PresetsUIState {
    public final List presets;

    public PresetsUIState(List presets) {
        // Null is rejected here, which lets hashCode call presets.hashCode without a null check.
        Intrinsics.checkNotNullParameter(presets, "customWidgetDataPresets");
        this.presets = presets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetsUIState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presets, ((PresetsUIState) obj).presets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.presets.hashCode();
    }

    public final String toString() {
        return "PresetsUIState(customWidgetDataPresets=" + this.presets + ")";
    }
}
