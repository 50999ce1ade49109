package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** How the layers draw: each works out its values (again when they change), then the tree of layers is drawn by parentId. */
object LayerRendering {
    /** A box: its children on top of one another, placed by its alignment. */
    @JvmStatic
    fun renderBox(layer: ColdBoxLayer, request: Request, session: Session): Flow<RenderedLayer> = request.follow(flow {
        val alignment = layer.alignmentSource.alignment
        emit(
            RenderedLayer(
                layer.layerId, layer.parentId, layer.enabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, children -> Box(modifier, contentAlignment = alignment) { children(this) } }
        )
    })

    /**
     * An image: its picture, fitted by its content scale and tinted by its tint; nothing while its
     * source has none. The album cover and the player's icon follow the media playing: the layer
     * is drawn again with each new one, as with each change of the sources that values read.
     */
    @JvmStatic
    fun renderImage(layer: ColdImageLayer, request: Request, session: Session): Flow<RenderedLayer> {
        val images = request.images!!
        val source = layer.imageUriSource
        return request.follow(flow {
            val uri = images.resolve(source)
            val bitmap = uri?.let { images.loadBitmap(it).asImageBitmap() }
            val tint = layer.tint.resolve(request, session)?.let { ColorFilter.tint(it) }
            val contentScale = layer.contentScale.contentScale
            emit(RenderedLayer(
                layer.id, layer.parentId, layer.isEnabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, _ ->
                if (bitmap == null) Box(modifier)
                else Image(bitmap, layer.name, modifier, contentScale = contentScale, colorFilter = tint)
            })
        })
    }

    /** A column: its children one below another, spaced by its arrangement, placed across by its alignment. */
    @JvmStatic
    fun renderColumn(layer: ColdColumnLayer, request: Request, session: Session): Flow<RenderedLayer> = request.follow(flow {
        val arrangement = layer.verticalArrangement.getSlotState()
        val alignment = BiasAlignment.Horizontal((layer.horizontalAlignment.alignment as BiasAlignment).horizontalBias)
        emit(
            RenderedLayer(
                layer.id, layer.parentId, layer.enabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, children -> Column(modifier, arrangement, alignment) { children(this) } }
        )
    })

    /** A row: its children side by side, spaced by its arrangement, placed across by its alignment. */
    @JvmStatic
    fun renderRow(layer: ColdRowLayer, request: Request, session: Session): Flow<RenderedLayer> = request.follow(flow {
        val arrangement = layer.horizontalArrangement.getSlotSpacing()
        val alignment = BiasAlignment.Vertical((layer.verticalAlignment.alignment as BiasAlignment).verticalBias)
        emit(
            RenderedLayer(
                layer.id, layer.parentId, layer.enabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, children -> Row(modifier, arrangement, alignment) { children(this) } }
        )
    })

    /** A text: its text in its text style (font file, size, weight, alignment) and colour. */
    @JvmStatic
    fun renderText(layer: ColdTextLayer, request: Request, session: Session): Flow<RenderedLayer> = request.follow(flow {
        val text = layer.text.resolve(request, session)
        val style = layer.textStyleSource.resolve(request, session).copy(color = layer.color.resolve(request, session))
        emit(
            RenderedLayer(
                layer.id, layer.parentId, layer.enabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, _ -> BasicText(text, modifier, style) }
        )
    })

    /** A progress bar: filled as far as its progress (0 to 1) in its colour, over its track colour. */
    @JvmStatic
    fun renderProgress(layer: ColdProgressLayer, request: Request, session: Session): Flow<RenderedLayer> = request.follow(flow {
        val progress = layer.progress.resolve(request, session).toFloat().coerceIn(0f, 1f)
        val color = layer.color.resolve(request, session)
        val trackColor = layer.trackColor.resolve(request, session)
        emit(
            RenderedLayer(
                layer.id, layer.parentId, layer.enabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, _ ->
                LinearProgressIndicator({ progress }, modifier, color, trackColor, gapSize = 0.dp, drawStopIndicator = {})
            }
        )
    })

    suspend fun resolveModifiers(modifiers: List<*>, request: Request, session: Session) =
        modifiers.map { (it as WidgetModifier).resolve(request, session) }
}

/**
 * Draws [layers] (all of a widget's) from the root ones down, each with its modifiers applied in
 * order within its parent's scope, and records in [bounds] where each drawn layer lies, by id
 * (unclipped, so a layer of no width still has its place).
 */
@Composable
fun DrawLayers(layers: List<RenderedLayer>, bounds: MutableMap<Int, Rect>) {
    Box(Modifier.fillMaxSize()) {
        val scope = this
        layers.filter { it.parentId == null }.forEach { DrawLayer(it, layers, scope, bounds) }
    }
}

@Composable
private fun DrawLayer(layer: RenderedLayer, all: List<RenderedLayer>, scope: Any?, bounds: MutableMap<Int, Rect>) {
    if (!layer.visible) return
    val modifier = layer.modifiers.fold(Modifier as Modifier) { m, spec -> spec.modify(m, scope) }
        .onGloballyPositioned { bounds[layer.id] = Rect(it.positionInRoot(), it.size.toSize()) }
    layer.draw(modifier) { childScope ->
        all.filter { it.parentId == layer.id }.forEach { DrawLayer(it, all, childScope, bounds) }
    }
}
