/*
 * Defines the text layer as a serializable data class. text is a polymorphic Reference that
 * defaults to an empty constant, and textStyleSource is stored under textStyle and defaults to a
 * FontConfig. Besides PreviewItem it implements TextElement through its font property. Rendering
 * goes to LayerRendering.renderText. The getters hand out its lists, its enabled state and two
 * Transient styles from LayerDefaults, and each with-method returns a copy with one field
 * replaced.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A text: its text (fixed, a string global or a script) in its text style and colour. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.layer.ColdTextLayer")
data class ColdTextLayer(
    override val id: Int,
    override val parentId: Int? = null,
    override val name: String? = null,
    val widgetModifiers: List<WidgetModifier> = emptyList(),
    val clickActions: List<ClickAction2> = emptyList(),
    @SerialName("isEnabled") val enabled: EnabledState = ConstantEnabledState(true),
    @Polymorphic val text: Reference = ConstantString(""),
    @SerialName("textStyle") val textStyleSource: TextStyleSource = FontConfig(),
    val color: ColorSource = ColorSource.Constant(0xFF000000.toInt()),
) : PreviewItem, TextElement {
    /** Its own text style's font file; a global text style's is the global's (TextStyleItem). */
    override val font get() = (textStyleSource as? FontConfig)?.fontFile

    /**
     * Read once per instance. Transient keeps it out of the serialized text, and since it is not a
     * constructor parameter, equals and copy ignore it.
     */
    @Transient
    private val layerStyle = LayerDefaults.textStyle.value as LayerStyle

    @Transient
    private val layerDescription = LayerDefaults.textDescription.value as LayerStyle

    override fun render(request: Request, session: Session): Flow<RenderedLayer> = LayerRendering.renderText(this, request, session)

    override fun getChildren(): List<*> = clickActions
    override fun getItems(): List<*> = widgetModifiers
    override fun isEnabled(): EnabledState = enabled
    override fun getStyle(): LayerStyle = layerStyle
    override fun getTextStyle(): LayerStyle = layerDescription
    override fun getIcon(): LayerIcon = IconDefaults.defaultIcon()

    @Suppress("UNCHECKED_CAST")
    override fun withChildren(children: List<*>): PreviewItem = copy(widgetModifiers = children as List<WidgetModifier>)
    override fun withEnabledState(state: EnabledState): PreviewItem = copy(enabled = state)
    override fun withIndex(index: Int): PreviewItem = copy(id = index)
    /**
     * Only name changes. A null name can't be set this way, because the parameter is non-null.
     */
    override fun withName(name: String): PreviewItem = copy(name = name)

    @Suppress("UNCHECKED_CAST")
    override fun withSubItems(subItems: List<*>): PreviewItem = copy(clickActions = subItems as List<ClickAction2>)
}
