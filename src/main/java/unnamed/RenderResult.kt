package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** What a [RenderStep] drew: the widget's picture, [bitmap.width][ImageBitmap.width] x height px. */
class RenderResult(val bitmap: ImageBitmap) {
    fun toBitmap(): Bitmap = bitmap.asAndroidBitmap()
}
