package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A resolved ColdOffsetModifier: moves the layer by x, y without changing its size. */
data class OffsetEffect(val x: Dp, val y: Dp, val id: Int) : ModifierSpec {
    override fun modify(modifier: Modifier, scope: Any?) = modifier.offset(x, y)
}
