package unnamed

import androidx.compose.ui.geometry.Size

/** Compose's Size for Java, which can't build the inline class itself: packSize gives it boxed. */
object SizeUtils {
    @JvmStatic
    fun packSize(width: Float, height: Float): Any = Size(width, height)
}
