/*
 * Converts WidgetData to and from a kotlinx.serialization structure of four indexed elements, all
 * described by one static descriptor that getDescriptor returns. deserialize accepts the elements
 * in whatever order the decoder yields them, notes which arrived in a bit mask and hands that mask
 * to WidgetData's constructor. serialize always writes appWidgetId and writes each other element
 * only when it differs from the default it is compared with here, or when the format asks for
 * defaults. The layers serializer is taken from WidgetData.fieldSerializers slot 2 in all three
 * places it is needed.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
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
 * Serializer for WidgetData with elements appWidgetId (0, required), name (1), layers (2) and
 * globals (3); an optional element that holds its default is not written unless the format asks.
 */
public final class WidgetDataSerializer implements GeneratedSerializer<WidgetData> {
    /**
     * Static initializers run in text order, so INSTANCE is already set when the static block
     * below passes it to the descriptor.
     */
    public static final WidgetDataSerializer INSTANCE = new WidgetDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must match the four addElement calls; their order fixes the
        // indices used by every decode and encode call below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.quanolix.sukko.core.model.WidgetData", INSTANCE, 4);
        builder.addElement("appWidgetId", false);
        builder.addElement("name", true);
        builder.addElement("layers", true);
        builder.addElement("globals", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries must follow the element indices; name's serializer is made nullable so a null
        // name can be both written and read.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) WidgetData.fieldSerializers[2].getValue(), Session.Companion.serializer()};
    }

    @Override
    public WidgetData deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer layersSerializer = (KSerializer) WidgetData.fieldSerializers[2].getValue();
        int appWidgetId = 0;
        String name = null;
        List layers = null;
        Session globals = null;
        // Bit n marks element n read; WidgetData's constructor gives the defaults of the others.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's signal that the structure has no more elements, which ends the
            // loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                appWidgetId = composite.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                seenMask |= 2;
            } else if (index == 2) {
                layers = (List) composite.decodeSerializableElement(descriptor, 2, layersSerializer, layers);
                seenMask |= 4;
            } else if (index == 3) {
                globals = (Session) composite.decodeSerializableElement(descriptor, 3, Session.Companion.serializer(), globals);
                seenMask |= 8;
            } else {
                // Any index above 3 is an element this descriptor does not declare.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For input holding only appWidgetId and layers the mask is 1 | 4 = 5, so name and globals
        // take their defaults.
        return new WidgetData(seenMask, appWidgetId, name, layers, globals);
    }

    @Override
    public void serialize(Encoder encoder, WidgetData value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, value.appWidgetId);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
        }
        // Comparison is by equals, so any empty layers list is left out unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.layers, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 2, (KSerializer) WidgetData.fieldSerializers[2].getValue(), value.layers);
        }
        // A globals value equal to a freshly built Session counts as the default and is left out
        // the same way.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.globals, new Session())) {
            composite.encodeSerializableElement(descriptor, 3, Session.Companion.serializer(), value.globals);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
