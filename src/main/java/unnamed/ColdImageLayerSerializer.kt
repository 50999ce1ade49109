package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * ColdImageLayer's serializer: id is required; the other fields may be left out and are not
 * written while they hold their defaults.
 */
@Suppress("UNCHECKED_CAST")
object ColdImageLayerSerializer : KSerializer<ColdImageLayer> {
    private fun child(index: Int) = ColdImageLayer.childSerializers[index].value as KSerializer<Any?>

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.github.quanolix.sukko.core.model.layer.ColdImageLayer") {
            element("id", Int.serializer().descriptor)
            element("parentId", Int.serializer().nullable.descriptor, isOptional = true)
            element("name", String.serializer().nullable.descriptor, isOptional = true)
            element("widgetModifiers", child(3).descriptor, isOptional = true)
            element("clickActions", child(4).descriptor, isOptional = true)
            element("isEnabled", child(5).descriptor, isOptional = true)
            element("imageUriSource", child(6).descriptor, isOptional = true)
            element("contentScale", child(7).descriptor, isOptional = true)
            element("tint", child(8).descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ColdImageLayer = decoder.decodeStructure(descriptor) {
        var seen = 0
        var id = 0
        var parentId: Int? = null
        var name: String? = null
        val values = arrayOfNulls<Any>(9)
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, 0)
                1 -> parentId = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), parentId)
                2 -> name = decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
                in 3..8 -> values[index] = decodeSerializableElement(descriptor, index, child(index), values[index])
                else -> throw SerializationException("An unknown field for index $index")
            }
            seen = seen or (1 shl index)
        }
        ColdImageLayer(
            seen, id, parentId, name, values[3] as List<*>?, values[4] as List<*>?, values[5] as EnabledState?,
            values[6] as UriSource?, values[7] as ContentScaleSource?, values[8] as TintColor?,
        )
    }

    override fun serialize(encoder: Encoder, value: ColdImageLayer) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        if (shouldEncodeElementDefault(descriptor, 1) || value.parentId != null) {
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.parentId)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        }
        // The defaults ColdImageLayer's deserializing constructor gives absent fields.
        val defaults = ColdImageLayer(1, 0, null, null, null, null, null, null, null, null)
        val fields = listOf(value.widgetModifiers, value.clickActions, value.isEnabled, value.imageUriSource, value.contentScale, value.tint)
        val defaultFields = listOf(defaults.widgetModifiers, defaults.clickActions, defaults.isEnabled, defaults.imageUriSource, defaults.contentScale, defaults.tint)
        for (i in 0..5) {
            if (shouldEncodeElementDefault(descriptor, i + 3) || fields[i] != defaultFields[i]) {
                encodeSerializableElement(descriptor, i + 3, child(i + 3), fields[i])
            }
        }
    }
}
