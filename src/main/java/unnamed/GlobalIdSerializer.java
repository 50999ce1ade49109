/*
 * Writes and reads a GlobalId as a structure with one long element at index 0. The descriptor is
 * built once in the static block and shared by every call. serialize writes the id between
 * beginStructure and endStructure. deserialize loops over element indices and then passes GlobalId
 * a bit mask that says whether the id was read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** GlobalId's serializer: its one element, id, is required. */
public final class GlobalIdSerializer implements GeneratedSerializer<GlobalId> {
    public static final GlobalIdSerializer INSTANCE = new GlobalIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 1 matches the single element added on the next line.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.quanolix.sukko.core.model.basic.ScriptableString.Global", INSTANCE, 1);
        builder.addElement("id", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, GlobalId globalId) {
        // A null globalId throws before any structure is begun.
        Intrinsics.checkNotNullParameter(globalId, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, globalId.id);
        composite.endStructure(descriptor);
    }

    @Override
    public final GlobalId deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long id = 0L;
        int seen = 0;
        // Indices are read until -1, and any index other than 0 throws. For input with id 5, index
        // 0 sets id = 5 and seen = 1, then -1 ends the loop and GlobalId(1, 5) is returned. A
        // repeated id keeps the last value.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            id = composite.decodeLongElement(descriptor, 0);
            seen |= 1;
        }
        composite.endStructure(descriptor);
        // With no id in the input, seen and id both stay 0.
        return new GlobalId(seen, id);
    }
}
