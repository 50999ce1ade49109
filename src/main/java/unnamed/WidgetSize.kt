package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * A widget instance's [size] (in dp), the step that draws the widget's [layers] (worked out by
 * combineLayerFlows) at it, and where each drawn layer lies in the drawing (in px), by layer id.
 */
class WidgetSize(context: Context, val size: Size, layers: List<RenderedLayer>) {
    /** Filled as drawn layers are placed. */
    val boundsById = HashMap<Int, Rect>()

    val renderStep = RenderStep(context, size) { DrawLayers(layers, boundsById) }
}
