/*
 * Defines the progress-bar layer as a serializable data class whose optional fields take their
 * defaults when absent from the stored form. Rendering goes to LayerRendering.renderProgress. The
 * PreviewItem getters hand out the stored lists, the enabled state and the two style values, and
 * each with-method returns a copy with one field replaced. The style values are read from
 * LayerDefaults once per instance and are marked Transient, so they are never serialized.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A progress bar: a bar filled as far as its progress (0 to 1) in its colour, over its track colour. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.layer.ColdProgressLayer")
data class ColdProgressLayer(
    override val id: Int,
    override val parentId: Int? = null,
    override val name: String? = null,
    val widgetModifiers: List<WidgetModifier> = emptyList(),
    val clickActions: List<ClickAction2> = emptyList(),
    @SerialName("isEnabled") val enabled: EnabledState = ConstantEnabledState(true),
    val progress: ScriptableDouble = ScriptableDouble.Constant(0.0),
    val color: ColorSource = ColorSource.Constant(0xFF000000.toInt()),
    val trackColor: ColorSource = ColorSource.Constant(0x33000000),
) : PreviewItem {
    /**
     * The as-cast is checked at construction, so if LayerDefaults held some other type, building
     * the layer would throw ClassCastException.
     */
    @Transient
    private val layerStyle = LayerDefaults.progressStyle.value as LayerStyle

    @Transient
    private val layerDescription = LayerDefaults.progressDescription.value as LayerStyle

    override fun render(request: Request, session: Session): Flow<RenderedLayer> = LayerRendering.renderProgress(this, request, session)

    override fun getChildren(): List<*> = clickActions
    override fun getItems(): List<*> = widgetModifiers
    override fun isEnabled(): EnabledState = enabled
    override fun getStyle(): LayerStyle = layerStyle
    override fun getTextStyle(): LayerStyle = layerDescription
    override fun getIcon(): LayerIcon = IconDefaults.defaultIcon()

    @Suppress("UNCHECKED_CAST")
    override fun withChildren(children: List<*>): PreviewItem = copy(widgetModifiers = children as List<WidgetModifier>)
    override fun withEnabledState(state: EnabledState): PreviewItem = copy(enabled = state)
    /**
     * Replaces id, the one required serialized element; every other field is kept.
     */
    override fun withIndex(index: Int): PreviewItem = copy(id = index)
    override fun withName(name: String): PreviewItem = copy(name = name)

    @Suppress("UNCHECKED_CAST")
    override fun withSubItems(subItems: List<*>): PreviewItem = copy(clickActions = subItems as List<ClickAction2>)
}
