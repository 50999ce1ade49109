package unnamed

import androidx.compose.ui.graphics.Color

/** Stands for Compose's Color.Black, Color.Unspecified and Color.copy(alpha = ...) on packed colour values. */
object ColorUtils {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
