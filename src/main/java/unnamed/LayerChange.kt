package unnamed

/** A change made to a widget's layers in the editor (a layer or a modifier updated...). */
interface LayerChange

/** A layer added to the widget (at the top, or in the layer its parentId names); it takes the id after the highest. */
data class LayerMoveChange(@JvmField val layer: PreviewItem) : LayerChange

/** The layer of layerId removed, with the layers inside it. */
data class LayerRemoveChange(@JvmField val layerId: Int) : LayerChange

/** The given layers put in place of their older selves, after the others. */
data class LayerReplaceChange(@JvmField val layers: List<PreviewItem>) : LayerChange

/** A modifier added to the layer of layerId; it takes the id after the layer's highest. */
data class WidgetModifierAddChange(@JvmField val modifier: WidgetModifier, @JvmField val layerId: Int) : LayerChange

/** The modifier with the given modifier's id removed from the layer of layerId. */
data class WidgetModifierRemoveChange(@JvmField val modifier: WidgetModifier, @JvmField val layerId: Int) : LayerChange

/** The modifiers of the layer of layerId replaced by the given ones. */
data class WidgetModifierReplaceChange(@JvmField val modifiers: List<WidgetModifier>, @JvmField val layerId: Int) : LayerChange

/** A global added to its kind's list; it takes the id after that list's highest. */
data class GlobalAddChange(@JvmField val global: GlobalItem) : LayerChange

/** The global with the given one's id removed from its kind's list. */
data class GlobalRemoveChange(@JvmField val global: GlobalItem) : LayerChange

/** The global with the given one's id replaced by it. */
data class GlobalUpdateChange(@JvmField val global: GlobalItem) : LayerChange

/** A click action added to the layer of layerId; it takes the id after the layer's highest. */
data class ClickActionAddChange(@JvmField val clickAction: ClickAction2, @JvmField val layerId: Int) : LayerChange

/** The click action with the given one's id removed from the layer of layerId. */
data class ClickActionRemoveChange(@JvmField val clickAction: ClickAction2, @JvmField val layerId: Int) : LayerChange

/** The click actions of the layer of layerId replaced by the given ones. */
data class ClickActionReplaceChange(@JvmField val clickActions: List<ClickAction2>, @JvmField val layerId: Int) : LayerChange

/** The click action with the given one's id replaced by it on the layer of layerId. */
data class ClickActionUpdateChange(@JvmField val clickAction: ClickAction2, @JvmField val layerId: Int) : LayerChange
