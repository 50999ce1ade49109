package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The layers' icons. */
object IconDefaults {
    /** A box: a square outline. */
    private val box by lazy {
        LayerIcon(
            ImageVector.Builder("Box", 24.dp, 24.dp, 24f, 24f).path(
                stroke = SolidColor(androidx.compose.ui.graphics.Color.Black), strokeLineWidth = 2f,
            ) {
                moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close()
            }.build()
        )
    }

    /** An image: a frame with a mountain in it. */
    private val image by lazy {
        LayerIcon(
            ImageVector.Builder("Image", 24.dp, 24.dp, 24f, 24f).path(
                stroke = SolidColor(androidx.compose.ui.graphics.Color.Black), strokeLineWidth = 2f,
            ) {
                moveTo(3f, 4f); lineTo(21f, 4f); lineTo(21f, 20f); lineTo(3f, 20f); close()
                moveTo(3f, 17f); lineTo(9f, 10f); lineTo(14f, 15f); lineTo(17f, 12f); lineTo(21f, 16f)
            }.build()
        )
    }

    @JvmStatic
    fun defaultIcon(): LayerIcon = box

    @JvmStatic
    fun imageIcon(): LayerIcon = image
}
