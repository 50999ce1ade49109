package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * A widget instance's [size] (in dp), the step that draws the widget's [layers] at it (with its
 * [globals], scripts running in [scriptContext], pictures got through [images], the device's theme colours), and where each drawn layer lies in the drawing
 * (in px), by layer id.
 */
class WidgetSize(
    context: Context,
    val size: Size,
    layers: List<LayerData> = emptyList(),
    globals: Session = Session(),
    scriptContext: ScriptContext? = null,
    images: ImageUriResolver? = null,
) {
    /** Filled as drawn layers are placed. */
    val boundsById = HashMap<Int, Rect>()

    private var rendered = emptyList<RenderedLayer>()

    val renderStep = RenderStep(
        context, size,
        prepare = { rendered = LayerRendering.renderAll(layers, Request(scriptContext, images, SystemColorSchemes.of(context)), globals) },
    ) { DrawLayers(rendered, boundsById) }
}
