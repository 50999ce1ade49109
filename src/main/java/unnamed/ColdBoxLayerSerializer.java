/*
 * Serializes ColdBoxLayer through the shared ColdLayerSerializer. This subclass supplies the
 * element serializers, the seven field values in element order, and a default for each field. It
 * also rebuilds a layer from the seen-field mask and the decoded values. The arrays of fieldsOf,
 * defaults and create must keep one order, with alignmentSource last at index 6.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

/** ColdBoxLayer's serializer: a layer's elements, then alignmentSource. */
public final class ColdBoxLayerSerializer extends ColdLayerSerializer<ColdBoxLayer> {
    public static final ColdBoxLayerSerializer INSTANCE = new ColdBoxLayerSerializer();

    private ColdBoxLayerSerializer() {
        super("io.github.quanolix.sukko.core.model.layer.ColdBoxLayer", "alignmentSource");
    }

    @Override
    protected Lazy[] children() {
        return ColdBoxLayer.childSerializers;
    }

    @Override
    protected Object[] fieldsOf(ColdBoxLayer box) {
        return new Object[]{box.layerId, box.parentId, box.name, box.widgetModifiers, box.clickActions, box.enabled, box.alignmentSource};
    }

    @Override
    protected Object[] defaults() {
        return new Object[]{0, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, new ConstantEnabledState(true), AlignmentSourceTopStart.INSTANCE};
    }

    @Override
    protected ColdBoxLayer create(int seenMask, Object[] values) {
        return new ColdBoxLayer(seenMask, (Integer) values[0], (Integer) values[1], (String) values[2], (List) values[3],
                (List) values[4], (EnabledState) values[5], (Alignment) values[6]);
    }
}
