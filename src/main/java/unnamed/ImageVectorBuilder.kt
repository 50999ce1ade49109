package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Stands for Compose's ImageVector.Builder with sizes in dp as floats and colours as packed longs.
 * Bits 32, 64 and 128 of defaults keep the tint colour, blend mode and autoMirror at Compose's
 * defaults; a given blend mode is not handed on (Compose builds BlendMode only from its own constants).
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = defaults and 128 == 0 && autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path filled with fill; pathFillType 1 is EvenOdd, else NonZero. */
        @JvmStatic
        fun addPath(target: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor, strokeLineWidth: Float,
                pathFillType: Int, strokeLineMiter: Float) {
            target.builder.addPath(
                nodes,
                pathFillType = if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(Color(fill.value.toULong())),
                strokeLineWidth = strokeLineWidth,
                strokeLineMiter = strokeLineMiter,
            )
        }
    }
}
