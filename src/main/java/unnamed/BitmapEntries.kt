@file:JvmName("BitmapEntries")

package unnamed

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** A painter of a rendered picture, scaled with the filter quality of that value (0 none, 1 low, 2 medium, 3 high). */
fun newBitmapEntry(result: RenderResult, filterQuality: Int): Painter = BitmapPainter(
    result.bitmap,
    filterQuality = when (filterQuality) {
        0 -> FilterQuality.None
        1 -> FilterQuality.Low
        2 -> FilterQuality.Medium
        else -> FilterQuality.High
    },
)
