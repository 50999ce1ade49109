package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A resolved ColdBackgroundColorModifier: the layer's background, [color] filling [shape]. */
data class AloneRingElement(val id: Int, val color: Color, val shape: Shape) : ModifierSpec {
    override fun modify(modifier: Modifier, scope: Any?) = modifier.background(color, shape)
}
