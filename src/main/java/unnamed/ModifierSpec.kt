package unnamed

import androidx.compose.ui.Modifier

/** A modifier with its values worked out, ready to draw with. */
interface ModifierSpec {
    /** [modifier] with this one added; [scope] is the scope of the layer's parent (BoxScope...). */
    fun modify(modifier: Modifier, scope: Any?): Modifier
}
