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
 * WidgetData's serializer: appWidgetId is required; name, layers and globals may be left out and
 * are not written while they hold their defaults.
 */
object WidgetDataSerializer : KSerializer<WidgetData> {
    @Suppress("UNCHECKED_CAST")
    private val layers get() = WidgetData.fieldSerializers[2].value as KSerializer<Any?>

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.github.quanolix.sukko.core.model.WidgetData") {
            element("appWidgetId", Int.serializer().descriptor)
            element("name", String.serializer().nullable.descriptor, isOptional = true)
            element("layers", layers.descriptor, isOptional = true)
            element("globals", Session.serializer().descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): WidgetData = decoder.decodeStructure(descriptor) {
        var seen = 0
        var appWidgetId = 0
        var name: String? = null
        var layerList: Any? = null
        var globals: Session? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> appWidgetId = decodeIntElement(descriptor, 0)
                1 -> name = decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                2 -> layerList = decodeSerializableElement(descriptor, 2, layers, layerList)
                3 -> globals = decodeSerializableElement(descriptor, 3, Session.serializer(), globals)
                else -> throw SerializationException("An unknown field for index $index")
            }
            seen = seen or (1 shl index)
        }
        WidgetData(seen, appWidgetId, name, layerList as List<*>?, globals)
    }

    override fun serialize(encoder: Encoder, value: WidgetData) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.appWidgetId)
        if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.layers != emptyList<Any>()) {
            encodeSerializableElement(descriptor, 2, layers, value.layers)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.globals != Session()) {
            encodeSerializableElement(descriptor, 3, Session.serializer(), value.globals)
        }
    }
}
