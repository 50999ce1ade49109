/*
 * Serializes a JsonObjectValue as a key-value map by handing both directions to a new
 * KeyValueMapSerializer built from nJ0.a and ValueSerializer.INSTANCE, and wraps each decoded map
 * back into a JsonObjectValue.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements ChildSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final ObjectDescriptor descriptor = ObjectDescriptor.INSTANCE;

    @Override
    public Object deserialize(Lv decoder) {
        JY.x(decoder);
        return new JsonObjectValue(
                (Map) new KeyValueMapSerializer(nJ0.a, ValueSerializer.INSTANCE, 1)
                .deserialize(decoder)
        );
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        // The cast throws ClassCastException when value is not a JsonObjectValue.
        JsonObjectValue objectValue = (JsonObjectValue) value;
        JY.G(objectValue, "value");
        JY.u(encoder);
        new KeyValueMapSerializer(nJ0.a, ValueSerializer.INSTANCE, 1)
                .serialize(encoder, objectValue);
    }

    @Override
    public UC0 getDescriptor() {
        return descriptor;
    }
}
