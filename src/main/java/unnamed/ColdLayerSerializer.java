package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * What the layers' serializers share: the elements every layer starts with (id, required; parentId,
 * name, widgetModifiers, clickActions and isEnabled, optional), then the layer's own optional
 * ones. An element is read into its slot and marks its bit in the mask the layer's deserializing
 * constructor takes; an element that holds its default is not written unless the format asks.
 */
public abstract class ColdLayerSerializer<T> implements GeneratedSerializer<T> {
    private final SerialDescriptor descriptor;

    protected ColdLayerSerializer(String serialName, String... ownElements) {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(serialName, this, 6 + ownElements.length);
        builder.addElement("id", false);
        builder.addElement("parentId", true);
        builder.addElement("name", true);
        builder.addElement("widgetModifiers", true);
        builder.addElement("clickActions", true);
        builder.addElement("isEnabled", true);
        for (String element : ownElements) {
            builder.addElement(element, true);
        }
        this.descriptor = builder;
    }

    /** The layer class's childSerializers: one lazy serializer a slot from 3 on. */
    protected abstract Lazy[] children();

    /** The value of each element of layer, in descriptor order. */
    protected abstract Object[] fieldsOf(T layer);

    /** What each element holds when it is left out. */
    protected abstract Object[] defaults();

    /** The layer, from the mask of the elements read and their values. */
    protected abstract T create(int seenMask, Object[] values);

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = children();
        KSerializer[] serializers = new KSerializer[lazies.length];
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        for (int i = 3; i < lazies.length; i++) {
            serializers[i] = (KSerializer) lazies[i].getValue();
        }
        return serializers;
    }

    @Override
    public final T deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] serializers = childSerializers();
        Object[] values = new Object[serializers.length];
        values[0] = 0;
        int seenMask = 0;
        while (true) {
            // -1 ends the structure; an index past the last element throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                values[0] = composite.decodeIntElement(descriptor, 0);
            } else if (index > 0 && index < values.length) {
                // The value read so far is handed on, so a repeated element is decoded against it.
                values[index] = composite.decodeSerializableElement(descriptor, index, serializers[index], values[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return create(seenMask, values);
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        KSerializer[] serializers = childSerializers();
        Object[] fields = fieldsOf(value);
        Object[] defaults = defaults();
        // id is always written.
        composite.encodeIntElement(descriptor, 0, (Integer) fields[0]);
        for (int i = 1; i < fields.length; i++) {
            if (composite.shouldEncodeElementDefault(descriptor, i) || !Intrinsics.areEqual(fields[i], defaults[i])) {
                composite.encodeSerializableElement(descriptor, i, serializers[i], fields[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
