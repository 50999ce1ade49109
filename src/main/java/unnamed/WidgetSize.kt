package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * A widget instance's [size] (in dp), the step that draws the widget at it, and where each drawn
 * layer lies in the drawing (in px), by layer id.
 */
class WidgetSize(context: Context, val size: Size) {
    /**
     * Filled as drawn layers are placed. No layer class can draw itself yet (a stored layer fails
     * to decode), so the widget is drawn as its empty frame and no layer has bounds.
     */
    val boundsById = HashMap<Int, Rect>()

    val renderStep = RenderStep(context, size) { Box(Modifier.fillMaxSize()) }
}
