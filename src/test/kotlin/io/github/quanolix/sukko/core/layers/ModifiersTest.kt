/*
 * Checks layout modifiers: fractions, ratios and weights from JSON, and alignments inside columns,
 * rows and boxes. The first test decodes, round-trips and draws a widget through drawWidget with
 * DeviceScriptContext, so the script "1 + 1" is really evaluated. The second builds RenderedLayer
 * values by hand and renders them with a RenderStep, which DrawLayers fills with each layer's
 * bounds. The last test covers the lowest ratio and a missing id. Every bound is given in dp times
 * the display density.
 */
package io.github.quanolix.sukko.core.layers

import android.os.Looper
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import unnamed.*

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModifiersTest {
    private val model = "io.github.quanolix.sukko.core.model"
    // Serialized type name of the fill max height modifier, used with and without a fraction.
    private val fill = "io.github.appauthor.sukko.core.model.modifier.ColdFillMaxHeightModifier"

    // A box half as high as the widget (global #5), holding a box as high as it, twice as wide
    // (a script's ratio), and a box with a weight, which only a column gives.
    private val json = """{"appWidgetId":3,"layers":[
        {"type":"$model.layer.ColdBoxLayer","id":1,"widgetModifiers":[
          {"type":"$fill","id":1,"fraction":{"type":"io.github.exampleuser.sukko.core.model.basic.ScriptableDouble.Global","id":5}}]},
        {"type":"$model.layer.ColdBoxLayer","id":2,"parentId":1,"widgetModifiers":[{"type":"$fill","id":2},
          {"type":"$model.modifier.ColdAspectRatioModifier","id":3,"ratio":{"type":"$model.basic.ScriptableDouble.Script","script":"1 + 1"}}]},
        {"type":"$model.layer.ColdBoxLayer","id":3,"parentId":1,"widgetModifiers":[
          {"type":"io.github.appmaker.sukko.core.model.modifier.ColdColumnWeightModifier","id":4,"weight":{"type":"$model.basic.ScriptableDouble.Constant","value":2.0}}]}],
        "globals":{"doubles":[{"id":5,"label":"f","value":{"type":"$model.basic.ScriptableDouble.Constant","value":0.5}}]}}"""

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    // Pixels per dp, for turning the dp values in the expectations into pixels.
    private val d = context.resources.displayMetrics.density

    private fun decode(text: String) = AppJson.decodeFromString(WidgetDataSerializer.INSTANCE, text)

    // Renders a bare step, advancing the shadow main looper while the render runs on
    // Dispatchers.Default, and rethrows its failure through await.
    private fun draw(step: RenderStep) {
        val rendering = CoroutineScope(Dispatchers.Default).async { step.render() }
        while (!rendering.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        runBlocking { rendering.await() }
    }

    @Test
    fun boxesDecodeRoundTripAndDrawWithTheirModifiers() {
        val widget = decode(json)
        assertEquals(listOf(ColdFillMaxHeightModifier(2), ColdAspectRatioModifier(3, ScriptableDouble.Script("1 + 1"))),
            (widget.getLayerById(2) as ColdBoxLayer).widgetModifiers)
        assertEquals(widget, decode(AppJson.encodeToString(WidgetDataSerializer.INSTANCE, widget)))

        // Box 1 fills half of 30 dp, so it is 15 dp high; box 2 fills that 15 dp and takes the
        // ratio 1 + 1 = 2, so it is 30 dp wide, and box 1 wraps it.
        val (size) = drawWidget(context, Size(40f, 30f), widget, DeviceScriptContext(context))
        assertEquals(Rect(0f, 0f, 30 * d, 15 * d), size.boundsById[1])
        assertEquals(Rect(0f, 0f, 30 * d, 15 * d), size.boundsById[2])
        // The weight in a box is left out, with a warning.
        assertEquals(Rect(0f, 0f, 0f, 0f), size.boundsById[3])
        assertEquals(listOf(Log.WARN), ShadowLog.getLogsForTag("EvaluatedColumnWeightModifier").map { it.type })
    }

    @Test
    fun modifiersInColumnsRowsAndBoxes() {
        // Builds a RenderedLayer from modifier specs and a draw function, which by default is a
        // plain Box with the modifier.
        fun layer(id: Int, parent: Int?, vararg specs: ModifierSpec, draw: @androidx.compose.runtime.Composable (androidx.compose.ui.Modifier, @androidx.compose.runtime.Composable (Any?) -> Unit) -> Unit = { m, _ -> androidx.compose.foundation.layout.Box(m) }) =
            RenderedLayer(id, parent, true, specs.toList(), draw)
        val layers = listOf(
            layer(1, null, EvaluatedWidthModifier(1, 20f), EvaluatedFillMaxHeightModifier(1, 1f)) { m, c -> Column(m) { c(this) } },
            layer(2, 1, EvaluatedColumnWeightModifier(1f, 2, true), EvaluatedWidthModifier(2, 10f), ColumnAlignmentModifier(2, Alignment.End)),
            layer(3, null, EvaluatedBoxAlignment(3, Alignment.BottomEnd), EvaluatedWidthModifier(3, 5f), EvaluatedHeightModifier(3, 5.dp)),
            layer(4, null, EvaluatedFillMaxHeightModifier(4, 1f)) { m, c -> Row(m) { c(this) } },
            layer(5, 4, RowAlignmentModifier(5, Alignment.CenterVertically as BiasAlignment.Vertical), EvaluatedWidthModifier(5, 4f), EvaluatedHeightModifier(5, 10.dp)),
        )
        // Bounds by layer id, filled in by DrawLayers while the step renders.
        val bounds = HashMap<Int, Rect>()
        draw(RenderStep(context, Size(40f, 30f)) { DrawLayers(layers, bounds) })
        assertEquals(Rect(10 * d, 0f, 20 * d, 30 * d), bounds[2])
        assertEquals(Rect(35 * d, 25 * d, 40 * d, 30 * d), bounds[3])
        assertEquals(Rect(0f, 10 * d, 4 * d, 20 * d), bounds[5])
    }

    @Test
    fun ratioIsKeptAboveZeroAndIdIsRequired() {
        // A ratio of 0 is raised to 0.01 when resolved.
        assertEquals(ResolvedAspectRatioModifier(0.01f, 1, false),
            runBlocking { ColdAspectRatioModifier(1, ScriptableDouble.Constant(0.0)).resolve(Request(null), Session()) })
        // A modifier given only its type, with no id, can't be decoded.
        assertThrows(MissingFieldException::class.java) { AppJson.decodeFromString(WidgetModifier.serializer(), """{"type":"$fill"}""") }
    }
}
