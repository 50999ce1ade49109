package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A layer of a widget (box, column, row, image, text...). Stored layers are written with the
 * polymorphic serializer, each under its own serial name.
 */
interface LayerData {
    val id: Int

    /** The actions run when this layer is clicked on the home screen. */
    fun clickActions(): List<ClickAction>

    /** This layer with its click actions replaced by subItems. */
    fun withSubItems(subItems: List<*>): LayerData

    /** This layer with its modifiers replaced by children. */
    fun withChildren(children: List<*>): LayerData

    companion object {
        fun serializer(): KSerializer<LayerData> = PolymorphicSerializer(LayerData::class)
    }
}
