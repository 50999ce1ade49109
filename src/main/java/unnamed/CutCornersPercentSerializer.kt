package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes a CutCornersPercent: isRounded (default true) and percent (default 20), each left out at its default. */
object CutCornersPercentSerializer : KSerializer<CutCornersPercent> {
    override val descriptor = buildClassSerialDescriptor("io.github.quanolix.sukko.core.model.basic.ShapeSource.CutCornersPercent") {
        element<Boolean>("isRounded", isOptional = true)
        element<Int>("percent", isOptional = true)
    }

    /** Bit 0 of seen is isRounded read, bit 1 percent read; CutCornersPercent's constructor gives the defaults. */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var seen = 0
        var isRounded = false
        var percent = 0
        while (true) when (val index = decodeElementIndex(descriptor)) {
            0 -> { isRounded = decodeBooleanElement(descriptor, 0); seen = seen or 1 }
            1 -> { percent = decodeIntElement(descriptor, 1); seen = seen or 2 }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("An unknown element at index $index")
        }
        CutCornersPercent(seen, percent, isRounded)
    }

    override fun serialize(encoder: Encoder, value: CutCornersPercent) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || !value.isRounded) encodeBooleanElement(descriptor, 0, value.isRounded)
        if (shouldEncodeElementDefault(descriptor, 1) || value.percent != 20) encodeIntElement(descriptor, 1, value.percent)
    }
}
