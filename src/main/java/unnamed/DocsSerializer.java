/*
 * Serializes a Docs value as a structure named docs with three list elements, constants, methods
 * and templates, at indexes 0 to 2. Element serializers come lazily from Docs.childSerializers,
 * and childSerializers, deserialize and serialize all use that array's indexes 0 to 2 to match the
 * descriptor. deserialize reads elements in whatever order the decoder reports them, records which
 * were seen in a bitmask, and passes that mask with the lists to the Docs constructor.
 */
package unnamed;

import kotlin.Lazy;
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
import java.util.List;

public final class DocsSerializer implements GeneratedSerializer {
    public static final DocsSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DocsSerializer();
        // All three elements are added with isOptional false.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("docs", INSTANCE, 3);
        builder.addElement("constants", false);
        builder.addElement("methods", false);
        builder.addElement("templates", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = Docs.childSerializers;
        KSerializer[] array = new KSerializer[3];
        // Calling getValue forces each lazily created serializer into existence.
        array[0] = ((KSerializer) serializers[0].getValue());
        array[1] = ((KSerializer) serializers[1].getValue());
        array[2] = ((KSerializer) serializers[2].getValue());
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Docs.childSerializers;
        boolean isElementDecoding = true;
        int totalDecodedElements = 0;
        List constantsList = null;
        List methodsList = null;
        List templatesList = null;
        while (isElementDecoding) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // A repeated element decodes again, with the earlier list passed as the
                    // previous value.
                    constantsList = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), constantsList);
                    // Bits 1, 2 and 4 mark constants, methods and templates; e.g. input holding
                    // only methods and templates yields 6.
                    totalDecodedElements |= 1;
                } else if (decodeElementIndex == 1) {
                    methodsList = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), methodsList);
                    totalDecodedElements |= 2;
                } else if (decodeElementIndex == 2) {
                    templatesList = (List) composite.decodeSerializableElement(serialDescriptor, 2,
                            (KSerializer) serializers[2].getValue(), templatesList);
                    totalDecodedElements |= 4;
                } else {
                    // Any other index ends decoding with UnknownFieldException, skipping
                    // endStructure.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                isElementDecoding = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new Docs(totalDecodedElements, constantsList, methodsList, templatesList);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Docs docs = (Docs) obj;
        Intrinsics.checkNotNullParameter(docs, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Docs.childSerializers;
        // All three lists are always written in index order, with nothing skipped.
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), docs.constants);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), docs.methods);
        composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), docs.templates);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
