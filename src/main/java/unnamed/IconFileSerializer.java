/*
 * Writes and reads an IconFile as a two-element structure: a string fileName, then an IconPack
 * through the serializer that IconFile keeps lazily in its $childSerializers. Decoding accepts the
 * elements in whatever order the format gives them. It then passes a record of which elements
 * arrived to IconFile's constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for IconFile with elements fileName (0) and iconPack (1), both required; svgFileName follows fileName and is not written. */
public final class IconFileSerializer implements GeneratedSerializer<IconFile> {
    public static final IconFileSerializer INSTANCE = new IconFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 2 fix the layout that every format sees. The
        // false flags mark both elements as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.quanolix.sukko.core.model.basic.IconFile", INSTANCE, 2);
        builder.addElement("fileName", false);
        builder.addElement("iconPack", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 is StringSerializer for fileName and index 1 is the IconPack serializer,
        // matching the descriptor's element indices.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) IconFile.$childSerializers[1].getValue()};
    }

    @Override
    public IconFile deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer iconPackSerializer = (KSerializer) IconFile.$childSerializers[1].getValue();
        String fileName = null;
        IconPack iconPack = null;
        // Bit 1 marks fileName read and bit 2 iconPack; IconFile's constructor throws for a missing one.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fileName = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The current iconPack goes in as the previous value, which a format may use when
                // the element appears more than once.
                iconPack = (IconPack) composite.decodeSerializableElement(descriptor, 1, iconPackSerializer, iconPack);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For input holding only fileName the mask is 1, so the constructor sees iconPack as
        // missing; with both elements present it is 3.
        return new IconFile(seenMask, fileName, iconPack);
    }

    @Override
    public void serialize(Encoder encoder, IconFile value) {
        // Throws on a null value passed from Java, before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.fileName);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) IconFile.$childSerializers[1].getValue(), value.iconPack);
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
