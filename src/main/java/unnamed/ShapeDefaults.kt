package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The shapes' names (string keys) and icons in the editor. */
object ShapeDefaults {
    @JvmField
    val cornerDescriptor = lazy { LayerStyle("string:core_model_shape_cut_corners_percent", emptySet<Any>()) }

    /** The circle's icon: a circle outline. */
    @JvmStatic
    fun circleIcon(): ImageVector = ImageVector.Builder("Circle", 24.dp, 24.dp, 24f, 24f)
        .path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f) {
            moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 11.99f, 4f); close()
        }.build()
}
