package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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

/** How the layers draw: each works out its values (again when they change), then the tree of layers is drawn by parentId. */
object LayerRendering {
    /** A box: its children on top of one another, placed by its alignment. */
    @JvmStatic
    fun renderBox(layer: ColdBoxLayer, request: Request, session: Session): Flow<RenderedLayer> = request.follow {
        val alignment = layer.alignmentSource.alignment
        RenderedLayer(
            layer.layerId, layer.parentId, layer.enabled.resolve(request, session),
            resolveModifiers(layer.widgetModifiers, request, session),
        ) { modifier, children -> Box(modifier, contentAlignment = alignment) { children(this) } }
    }

    /**
     * An image: its picture, fitted by its content scale and tinted by its tint; nothing while its
     * source has none. The album cover and the player's icon follow the media playing: the layer
     * is drawn again with each new one.
     */
    @JvmStatic
    fun renderImage(layer: ColdImageLayer, request: Request, session: Session): Flow<RenderedLayer> {
        val images = request.images!!
        val source = layer.imageUriSource
        return request.follow {
            val bitmap = images.resolve(source)?.let { images.loadBitmap(it).asImageBitmap() }
            val tint = layer.tint.resolve(request, session)?.let { ColorFilter.tint(it) }
            val contentScale = layer.contentScale.contentScale
            RenderedLayer(
                layer.id, layer.parentId, layer.isEnabled.resolve(request, session),
                resolveModifiers(layer.widgetModifiers, request, session),
            ) { modifier, _ ->
                if (bitmap == null) Box(modifier)
                else Image(bitmap, layer.name, modifier, contentScale = contentScale, colorFilter = tint)
            }
        }
    }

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
