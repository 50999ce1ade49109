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

    @JvmStatic
    fun defaultIcon(): LayerIcon = box
}
