package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A layer with its values worked out for one drawing: whether it shows, its modifiers, and how it
 * draws itself with a modifier, given how to draw its children (which take the scope it hands them).
 */
class RenderedLayer(
    val id: Int,
    val parentId: Int?,
    val visible: Boolean,
    val modifiers: List<ModifierSpec>,
    val draw: @Composable (modifier: Modifier, children: @Composable (scope: Any?) -> Unit) -> Unit,
)
