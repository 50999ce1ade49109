package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Makes the serializer of a layer's element, by number (ColdBoxLayer's childSerializers). */
class SerialIndex(private val index: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (index) {
        1 -> ListSerializer(WidgetModifier.serializer())
        2 -> ListSerializer(ClickAction.serializer())
        3 -> EnabledState.serializer()
        4 -> Alignment.serializer()
        else -> throw IllegalArgumentException("No serializer $index")
    }
}
