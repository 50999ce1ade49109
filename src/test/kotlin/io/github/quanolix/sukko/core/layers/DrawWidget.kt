/*
 * Test helper that draws a decoded WidgetData once and returns its WidgetSize and Bitmap. It gets
 * the first list of rendered layers from combineLayerFlows, builds a WidgetSize from it, and
 * renders that size's render step. The work runs on Dispatchers.Default while the calling thread
 * advances Robolectric's paused main looper until the work ends. It must therefore be called on
 * the thread that owns the main looper, and it returns or rethrows whatever the drawing ended
 * with.
 */
package io.github.quanolix.sukko.core.layers

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.geometry.Size
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.ImageUriResolver
import unnamed.PreviewItem
import unnamed.RenderedLayer
import unnamed.Request
import unnamed.ScriptContext
import unnamed.SystemColorSchemes
import unnamed.WidgetData
import unnamed.WidgetSize
import unnamed.combineLayerFlows
import unnamed.fontStorage

/**
 * Draws [widget] once at [size] (dp) as MainWidgetProvider does: its layers' first values from
 * combineLayerFlows, drawn by the render step on the main looper (which this runs).
 */
fun drawWidget(context: Context, size: Size, widget: WidgetData, scripts: ScriptContext? = null, images: ImageUriResolver? = null): Pair<WidgetSize, Bitmap> {
    // Runs off the calling thread, which must stay free to run the main looper below.
    val drawing = CoroutineScope(Dispatchers.Default).async {
        // After the first value, cancelChildren stops any coroutines still running in this scope,
        // so coroutineScope can return instead of waiting for them.
        val drawn = coroutineScope {
            @Suppress("UNCHECKED_CAST")
            val layers = widget.layers as List<PreviewItem>
            // The request bundles the optional scripts and image resolver, the system colour
            // schemes and the font storage. first() throws NoSuchElementException if the flow ends
            // before it gives a value.
            combineLayerFlows(layers, Request(scripts, images, SystemColorSchemes.of(context), context.fontStorage()), widget.globals).first()
                .also { coroutineContext.cancelChildren() }
        }
        @Suppress("UNCHECKED_CAST")
        val widgetSize = WidgetSize(context, size, drawn as List<RenderedLayer>)
        // Renders the size's step and turns the result into a Bitmap.
        widgetSize to widgetSize.renderStep.render().toBitmap()
    }
    // isCompleted is also true after a failure. Each pass advances the shadow main looper by 20
    // ms, then sleeps 5 ms of real time so the background work can run.
    while (!drawing.isCompleted) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
    // await returns the pair or rethrows the exception the drawing failed with.
    return runBlocking { drawing.await() }
}
