/*
 * Checks the background colour modifier from JSON to pixels. The JSON holds two boxes: one gives
 * every background field and one gives only an id, so decoding it shows the defaults. The decoded
 * widget must survive an encode and decode, and drawWidget's bitmap must show each background at a
 * known point. Two resolve calls show what happens when a colour can't be found.
 */
package io.github.quanolix.sukko.core.layers

import android.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toArgb
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import unnamed.*

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val model = "io.github.quanolix.sukko.core.model"
    // Fill max height given only its id: the layer takes the full 30 dp height of the drawing.
    private val fill = """{"type":"io.github.appauthor.sukko.core.model.modifier.ColdFillMaxHeightModifier","id":1}"""

    // A red circle filling a 30 dp square, and a 10 dp wide box 30 dp to the right with the
    // default background: the theme's primary colour in a rectangle.
    private val json = """{"appWidgetId":3,"layers":[
        {"type":"$model.layer.ColdBoxLayer","id":1,"widgetModifiers":[$fill,
          {"type":"$model.modifier.ColdAspectRatioModifier","id":2},
          {"type":"$model.modifier.ColdBackgroundColorModifier","id":3,"color":{"type":"$model.basic.ColorSource.Constant","color":${Color.RED}},
           "shapeSource":{"type":"com.example.sukko.core.model.basic.ShapeSource.Circle"}}]},
        {"type":"$model.layer.ColdBoxLayer","id":2,"widgetModifiers":[$fill,
          {"type":"$model.modifier.ColdAspectRatioModifier","id":2,"ratio":{"type":"$model.basic.ScriptableDouble.Constant","value":0.3333333}},
          {"type":"io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier","id":4,"x":{"type":"$model.basic.ScriptableDp.Constant","value":30.0}},
          {"type":"$model.modifier.ColdBackgroundColorModifier","id":5}]}]}"""

    // Decodes the whole widget with the app's JSON settings.
    private fun decode(text: String) = AppJson.decodeFromString(WidgetDataSerializer.INSTANCE, text)

    @Test
    fun backgroundsDecodeRoundTripAndFillTheirShape() {
        val widget = decode(json)
        // Layer 2's background was given only an id, so it takes the theme's primary colour in a
        // rectangle, CutCornersPercent(0, true).
        assertEquals(ColdBackgroundColorModifier(5, ThemeColorSource(ThemeColor(ColorRole.PRIMARY)), CutCornersPercent(0, true)),
            (widget.getLayerById(2) as ColdBoxLayer).widgetModifiers.last())
        assertEquals(widget, decode(AppJson.encodeToString(WidgetDataSerializer.INSTANCE, widget)))

        // Drawn at 40 × 30 dp: box 1 is a 30 dp square, and box 2 is 30 dp high with ratio 1/3, so
        // it is 10 dp wide and spans 30 to 40 dp after its offset.
        val (_, bitmap) = drawWidget(context, Size(40f, 30f), widget)
        val d = context.resources.displayMetrics.density
        // The middle of the circle, 15 dp in on both axes, is red.
        assertEquals(Color.RED, bitmap.getPixel((15 * d).toInt(), (15 * d).toInt()))
        // The top-left pixel lies inside box 1's square but outside the circle, so nothing is
        // drawn there.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1))
        // The scheme's primary colour is held as the raw bits of a Compose Color and is turned
        // into an ARGB int to compare it with pixels.
        val primary = androidx.compose.ui.graphics.Color(SystemColorSchemes.of(context).primary.toULong()).toArgb()
        // Guards the next assertion, which would prove nothing if primary were transparent.
        assertNotEquals(Color.TRANSPARENT, primary)
        // One pixel inside the second box's left edge, at 30 dp.
        assertEquals(primary, bitmap.getPixel((30 * d).toInt() + 1, 1))
    }

    @Test
    fun colourErrors() {
        // A global the widget lacks (StyleResolver's getResult(), no colour), and a theme colour in
        // a drawing given no theme colours.
        assertThrows(ClassCastException::class.java) {
            runBlocking { ColdBackgroundColorModifier(1, ColorSource.Global(9)).resolve(Request(null), Session()) }
        }
        assertThrows(NullPointerException::class.java) { runBlocking { ColdBackgroundColorModifier(1).resolve(Request(null), Session()) } }
    }
}
