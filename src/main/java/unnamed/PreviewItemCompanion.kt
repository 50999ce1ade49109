package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** Layers are stored with the polymorphic serializer, each under its own serial name. */
object PreviewItemCompanion {
    fun serializer(): KSerializer<PreviewItem> = PolymorphicSerializer(PreviewItem::class)
}
