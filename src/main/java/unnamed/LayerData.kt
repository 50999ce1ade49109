package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A layer of a widget (box, column, row, image, text...). Stored layers are written with the
 * polymorphic serializer, each under its own serial name. A layer sits in the layer whose id is
 * its parentId (at the widget's root when null).
 */
interface LayerData {
    val id: Int

    val parentId: Int?

    val name: String?

    /** The actions run when this layer is clicked on the home screen. */
    fun clickActions(): List<ClickAction2>

    /** The click actions. */
    val children: List<*>

    /** The layer's modifiers (WidgetModifier). */
    val items: List<*>

    fun isEnabled(): EnabledState

    /** The layer kind's name and description, as the editor shows them. */
    val style: LayerStyle

    val textStyle: LayerStyle

    val icon: LayerIcon

    /** This layer with its click actions replaced by subItems. */
    fun withSubItems(subItems: List<*>): LayerData

    /** This layer with its modifiers replaced by children. */
    fun withChildren(children: List<*>): LayerData

    fun withIndex(index: Int): LayerData

    fun withName(name: String): LayerData

    fun withEnabledState(state: EnabledState): LayerData

    /** The layer drawn with the values of now (and again when they change). */
    fun render(request: Request, session: Session): Flow<RenderedLayer>

    companion object {
        fun serializer(): KSerializer<LayerData> = PolymorphicSerializer(LayerData::class)
    }
}
