/*
 * Applies a resolved fixed height: modify appends Modifier.height with the stored Dp and ignores
 * scope.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A resolved ColdHeightModifier: a fixed height. */
data class EvaluatedHeightModifier(val id: Int, val height: Dp) : ModifierSpec {
    override fun modify(modifier: Modifier, scope: Any?) = modifier.height(height)
}
