/*
 * Converts an image source that holds one nullable, optional URI string to and from
 * kotlinx.serialization formats. Decoding records in a bit mask whether the URI element was
 * present. Encoding leaves the element out when it is null, unless the format asks for default
 * values to be written.
 */
package unnamed;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GalleryImageUriSourceSerializer implements GeneratedSerializer {
    public static final GalleryImageUriSourceSerializer INSTANCE = new GalleryImageUriSourceSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
                "io.github.quanolix.sukko.core.model.basic.ImageUriSource.Gallery",
                INSTANCE, 1);
        // Passing true marks imageUri as optional, so an input without it still decodes.
        descriptorBuilder.addElement("imageUri", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int bitMask = 0;
        String imageUri = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                shouldDecode = false;
            } else if (index == 0) {
                // The nullable element call accepts an explicit null before handing any non-null
                // value to the plain string serializer.
                imageUri = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                        StringSerializer.INSTANCE, imageUri);
                // The mask becomes 1 whenever the element appears, even as an explicit null, and
                // stays 0 when the element is absent.
                bitMask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new GalleryImageUriSource(bitMask, imageUri);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GalleryImageUriSource galleryImageUriSource = (GalleryImageUriSource) value;
        Intrinsics.checkNotNullParameter(galleryImageUriSource, "value");
        String imageUri = galleryImageUriSource.imageUri;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Traced: with a null URI and a format that does not encode defaults, nothing is written,
        // and decoding that output gives mask 0 and a null URI. A non-null URI is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || imageUri != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, imageUri);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
