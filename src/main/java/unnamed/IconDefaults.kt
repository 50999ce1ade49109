/*
 * Builds two placeholder layer icons, each only on its first request and then reused. defaultIcon
 * and imageIcon are static so Java callers can reach them directly.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The layers' icons. */
object IconDefaults {
    /** A placeholder for a box: a solid square. */
    private val box by lazy {
        // On the 24 by 24 viewport the square runs from 4 to 20 on both axes: a 16-unit shape with
        // a 4-unit margin on every side.
        LayerIcon(
            ImageVector.Builder("Box", 24.dp, 24.dp, 24f, 24f).path(
                fill = SolidColor(androidx.compose.ui.graphics.Color.DarkGray),
            ) {
                moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close()
            }.build()
        )
    }

    /** A placeholder for an image: a solid triangle. */
    private val image by lazy {
        LayerIcon(
            ImageVector.Builder("Image", 24.dp, 24.dp, 24f, 24f).path(
                fill = SolidColor(androidx.compose.ui.graphics.Color.DarkGray),
            ) {
                // The apex sits at (12, 4) and the base spans x 3 to 21 along y 20.
                moveTo(12f, 4f); lineTo(21f, 20f); lineTo(3f, 20f); close()
            }.build()
        )
    }

    @JvmStatic
    fun defaultIcon(): LayerIcon = box

    @JvmStatic
    fun imageIcon(): LayerIcon = image
}
