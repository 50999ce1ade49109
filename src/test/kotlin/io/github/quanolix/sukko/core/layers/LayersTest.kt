/*
 * Checks box layers: nesting through parentId, heights taken from a global and from a script, and
 * an offset. The JSON nests box 2 inside centred box 1, which takes its 30 dp height from global
 * #7, while box 2 takes 20 dp from a script and then moves by (10, 4) dp. The drawing test
 * compares each layer's bounds in pixels, using display density, with the dp values in the JSON.
 * The error tests show that an unknown type name and a missing id both fail decoding.
 */
package io.github.quanolix.sukko.core.layers

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import unnamed.AppJson
import unnamed.ColdBoxLayer
import unnamed.ColdHeightModifier
import unnamed.ColdOffsetModifier
import unnamed.ScriptContext
import unnamed.ScriptableDp
import unnamed.WidgetDataSerializer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayersTest {
    /**
     * Package prefix for the serialized type names in the JSON.
     */
    private val model = "io.github.quanolix.sukko.core.model"

    // A centred box, as high as the global #7 (30 dp), holding a box as high as a script gives
    // (20 dp) and moved by (10, 4) dp.
    private val json = """{"appWidgetId":3,"layers":[
        {"type":"$model.layer.ColdBoxLayer","id":1,"widgetModifiers":[
          {"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,"height":{"type":"$model.basic.ScriptableDp.Global","id":7}}],
         "alignmentSource":{"type":"example.sukko.core.model.basic.AlignmentSource.Center"}},
        {"type":"$model.layer.ColdBoxLayer","id":2,"parentId":1,"name":"inner","widgetModifiers":[
          {"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":2,"height":{"type":"$model.basic.ScriptableDp.Script","script":"x = 4\n x * 5"}},
          {"type":"io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier","id":3,"x":{"type":"$model.basic.ScriptableDp.Constant","value":10.0},"y":{"type":"$model.basic.ScriptableDp.Constant","value":4.0}}]}],
        "globals":{"dps":[{"id":7,"label":"h","value":{"type":"$model.basic.ScriptableDp.Constant","value":30.0}}]}}"""

    // The scripts here read nothing from where they run.
    private val scripts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScriptContext::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as ScriptContext

    /**
     * Decodes the whole widget with the app's JSON settings.
     */
    private fun decode(text: String) = AppJson.decodeFromString(WidgetDataSerializer.INSTANCE, text)

    @Test
    fun widgetDecodesAndRoundTrips() {
        val widget = decode(json)
        val inner = widget.getLayerById(2) as ColdBoxLayer
        // The nested layer keeps its parent's id.
        assertEquals(1, inner.parentId)
        // The script is kept as text, newline included, and not evaluated when decoded.
        assertEquals(listOf(ColdHeightModifier(2, ScriptableDp.Script("x = 4\n x * 5")),
            ColdOffsetModifier(3, ScriptableDp.Constant(10f), ScriptableDp.Constant(4f))), inner.widgetModifiers)
        // Encoding and then decoding must give an equal widget.
        assertEquals(widget, decode(AppJson.encodeToString(WidgetDataSerializer.INSTANCE, widget)))
    }

    @Test
    fun layersDrawWhereTheirModifiersPutThem() {
        val widget = decode(json)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val d = context.resources.displayMetrics.density
        // Drawn at 40 × 30 dp with the proxy context, which is enough for scripts that read
        // nothing from it.
        val (size) = drawWidget(context, Size(40f, 30f), widget, scripts)
        // The outer box has a height but nothing gives it a width, so its width is 0; its 30 dp
        // height comes from global #7.
        assertEquals(Rect(0f, 0f, 0f, 30 * d), size.boundsById[1])
        // Centred in the outer box ((30 - 20) / 2 = 5 dp down), then moved by the offset.
        assertEquals(Rect(10 * d, 9 * d, 10 * d, 29 * d), size.boundsById[2])
    }

    @Test
    fun errorPaths() {
        assertThrows(SerializationException::class.java) {
            // A type name no serializer knows fails with a SerializationException.
            decode("""{"appWidgetId":1,"layers":[{"type":"$model.layer.TextLayer","id":1}]}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // A box layer without an id fails with a MissingFieldException.
            decode("""{"appWidgetId":1,"layers":[{"type":"$model.layer.ColdBoxLayer","name":"no id"}]}""")
        }
    }
}
