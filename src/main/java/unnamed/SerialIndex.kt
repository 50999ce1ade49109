/*
 * Builds kotlinx.serialization serializers on demand from an index, for use as a lazy factory.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Makes the serializer of a layer's element, by number (ColdBoxLayer's and ColdImageLayer's childSerializers). */
class SerialIndex(private val index: Int) : () -> KSerializer<*> {
    /**
     * Only indexes 1–4 and 23–28 are handled, and 1–3 yield the same serializers as 23–25. Any
     * other index, such as 5 or 22, throws IllegalArgumentException naming the index.
     */
    override fun invoke(): KSerializer<*> = when (index) {
        1 -> ListSerializer(WidgetModifier.serializer())
        2 -> ListSerializer(ClickAction2.serializer())
        3 -> EnabledState.serializer()
        4 -> Alignment.serializer()
        // ColdImageLayer's elements
        23 -> ListSerializer(WidgetModifier.serializer())
        24 -> ListSerializer(ClickAction2.serializer())
        25 -> EnabledState.serializer()
        26 -> UriSource.serializer()
        27 -> ContentScaleSource.serializer()
        28 -> TintColor.serializer()
        else -> throw IllegalArgumentException("No serializer $index")
    }
}
