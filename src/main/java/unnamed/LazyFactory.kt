package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Stands for Compose's Color.compositeOver on packed colour values: draws foreground over background. */
object LazyFactory {
    @JvmStatic
    fun blend(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
