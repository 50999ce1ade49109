/*
 * A value-style change record that wraps one non-null updated layer. Equality and hash code depend
 * only on that layer, so two updates holding equal layers compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayerUpdate implements LayerChange {
    public final PreviewItem layer;

    public LayerUpdate(PreviewItem layerData) {
        // Rejecting null here lets hashCode call the layer without its own null check.
        Intrinsics.checkNotNullParameter(layerData, "updatedLayer");
        this.layer = layerData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LayerUpdate)) {
                return false;
            }
            LayerUpdate layerUpdate = (LayerUpdate) other;
            if (!Intrinsics.areEqual(this.layer, layerUpdate.layer)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layer.hashCode();
    }

    @Override
    public final String toString() {
        return "Update(updatedLayer=" + this.layer + ")";
    }
}
