/*
 * Gives a layer the fixed width-to-height ratio; matchHeightConstraintsFirst picks which incoming
 * constraint is matched first.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** A resolved ColdAspectRatioModifier. */
data class ResolvedAspectRatioModifier(val ratio: Float, val id: Int, val matchHeightConstraintsFirst: Boolean) : ModifierSpec {
    override fun modify(modifier: Modifier, scope: Any?) = modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}
