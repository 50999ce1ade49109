/*
 * Serializes ColdImageLayer through ColdLayerSerializer, which runs all encoding and decoding;
 * this class supplies the element names, child serializers, field order and the constructor call.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

/** ColdImageLayer's serializer: a layer's elements, then imageUriSource, contentScale and tint. */
public final class ColdImageLayerSerializer extends ColdLayerSerializer<ColdImageLayer> {
    public static final ColdImageLayerSerializer INSTANCE = new ColdImageLayerSerializer();

    private ColdImageLayerSerializer() {
        super("io.github.quanolix.sukko.core.model.layer.ColdImageLayer", "imageUriSource", "contentScale", "tint");
    }

    @Override
    protected Lazy[] children() {
        return ColdImageLayer.childSerializers;
    }

    /**
     * The order must match the descriptor's: the six shared elements first, then the three named
     * in the constructor.
     */
    @Override
    protected Object[] fieldsOf(ColdImageLayer image) {
        return new Object[]{image.id, image.parentId, image.name, image.widgetModifiers, image.clickActions, image.isEnabled,
                image.imageUriSource, image.contentScale, image.tint};
    }

    /**
     * Mask 1 with all-null values marks only id as read, so the constructor fills every other
     * field with its default; id becomes 0.
     */
    @Override
    protected Object[] defaults() {
        // The defaults ColdImageLayer's deserializing constructor gives absent fields.
        return fieldsOf(create(1, new Object[9]));
    }

    @Override
    protected ColdImageLayer create(int seenMask, Object[] values) {
        return new ColdImageLayer(seenMask, values[0] == null ? 0 : (Integer) values[0], (Integer) values[1], (String) values[2],
                (List) values[3], (List) values[4], (EnabledState) values[5], (UriSource) values[6],
                (ContentScaleSource) values[7], (TintColor) values[8]);
    }
}
