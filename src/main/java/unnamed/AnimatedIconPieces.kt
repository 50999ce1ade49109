@file:JvmName("AnimatedIconPieces")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/*
 * What AnimatedIconContent (the collapse/expand-all and density toggles' icons) calls.
 */

/** The toggles' icons, each built on first use and kept here. */
object IconFactory {
    @JvmField var collapseAll: ImageVector? = null
    @JvmField var densitySmall: ImageVector? = null
}

object IconHolder {
    @JvmField var expandAll: ImageVector? = null
}

/** The toggles' labels (texts in strings_editor.xml). */
object LayerStyles {
    @JvmField val collapseAll = lazy { LayerStyle("string:editor_collapse_all", emptySet<Any>()) }
    @JvmField val expandAll = lazy { LayerStyle("string:editor_expand_all", emptySet<Any>()) }
    @JvmField val densityMedium = lazy { LayerStyle("string:editor_density_medium", emptySet<Any>()) }
    @JvmField val densitySmall = lazy { LayerStyle("string:editor_density_small", emptySet<Any>()) }
}

/** The end of a rounded bar: a smooth curve to (x1, y1), a line to (x2, y2), closed. */
object PathHelper {
    @JvmStatic
    fun finishSegment(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        builder.reflectiveQuadTo(x1, y1)
        builder.lineTo(x2, y2)
        builder.close()
    }
}

/** A toggle's label: the text of its key. */
class IconLambda(style: LayerStyle, kind: Int) : (Composer, Int) -> Any? by Slot0({ Text(ComposeResources.get(style, currentComposer)) })

/** A toggle's icon. */
class IconLambda2(icon: ImageVector, kind: Int) : (Composer, Int) -> Any? by Slot0({ Icon(icon, null) })

/** An icon button whose label shows as its tooltip (both slots drawn anew with it: bit 0 forces them). */
object IconButton {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun withLabel(
        label: ComposableLambda, onClick: () -> Any?, modifier: Modifier? = null, icon: ComposableLambda,
        selected: Boolean = false, second: Any? = null, third: Any? = null,
    ) {
        TooltipBox(TooltipDefaults.rememberPlainTooltipPositionProvider(), { PlainTooltip { label.invoke(currentComposer, 1) } }, rememberTooltipState()) {
            androidx.compose.material3.IconButton({ onClick() }, modifier ?: Modifier) { icon.invoke(currentComposer, 1) }
        }
    }
}
