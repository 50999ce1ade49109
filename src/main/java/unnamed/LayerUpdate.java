package unnamed;

/**
 * Value object. Equality, hash and text depend only on the wrapped layer.
 */
public final class LayerUpdate implements LayerChange {
    public final LayerData layer;

    public LayerUpdate(LayerData layerData) {
        // A null layer is rejected here, so hashCode can dereference it without a check.
        ObfuscatedToolkit.checkParameterNotNull(layerData, "updatedLayer");
        this.layer = layerData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LayerUpdate)) {
                return false;
            }
            LayerUpdate layerUpdate = (LayerUpdate) other;
            if (!ObfuscatedToolkit.nullSafeEquals(this.layer, layerUpdate.layer)) {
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
