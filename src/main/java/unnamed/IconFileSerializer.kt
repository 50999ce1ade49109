package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes an IconFile as {fileName, iconPack}; svgFileName is derived and not written. */
object IconFileSerializer : KSerializer<IconFile> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.github.quanolix.sukko.core.model.basic.IconFile") {
        element<String>("fileName")
        element("iconPack", IconPack.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: IconFile) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.fileName)
        encodeSerializableElement(descriptor, 1, IconPack.serializer(), value.iconPack)
    }

    /** The bits of the fields read go to IconFile's constructor, which throws for a missing one. */
    override fun deserialize(decoder: Decoder): IconFile = decoder.decodeStructure(descriptor) {
        var seen = 0
        var fileName: String? = null
        var iconPack: IconPack? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { fileName = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { iconPack = decodeSerializableElement(descriptor, 1, IconPack.serializer()); seen = seen or 2 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        IconFile(seen, fileName, iconPack)
    }
}
