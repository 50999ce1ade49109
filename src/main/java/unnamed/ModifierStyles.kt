/*
 * Holds one lazily built LayerStyle per modifier kind, each pairing a resource key string with an
 * empty set; each instance is created on first read and the same one is returned afterwards.
 */
package unnamed

/** The modifier kinds' names in the editor, as string keys. */
object ModifierStyles {
    val coldOffset = lazy { LayerStyle("string:core_model_modifier_offset", emptySet<Any>()) }
    val coldHeight = lazy { LayerStyle("string:core_model_modifier_height", emptySet<Any>()) }
    val coldFillMaxHeight = lazy { LayerStyle("string:core_model_modifier_fill_max_height", emptySet<Any>()) }
    val coldColumnWeight = lazy { LayerStyle("string:core_model_modifier_column_weight", emptySet<Any>()) }
    val aspectRatio = lazy { LayerStyle("string:core_model_modifier_aspect_ratio", emptySet<Any>()) }
    val backgroundColor = lazy { LayerStyle("string:core_model_modifier_background_color", emptySet<Any>()) }
}
