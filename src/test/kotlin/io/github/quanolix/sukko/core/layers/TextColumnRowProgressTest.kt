/*
 * Renders small widget layer trees from JSON and checks their layout and pixels under
 * Robolectric's native graphics. Each test builds layer JSON, optionally with a globals object,
 * decodes it through AppJson with WidgetDataSerializer, and passes the result to drawWidget at a
 * fixed 140 by 140 size. The result destructures into layout bounds keyed by layer id and a
 * picture that can be sampled with getPixel. Bounds are divided by the display density so they can
 * be compared in dp.
 */
package io.github.quanolix.sukko.core.layers

import android.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import unnamed.AppJson
import unnamed.WidgetDataSerializer

/**
 * Native graphics mode makes text get measured and the progress bar's pixels get painted.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextColumnRowProgressTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Display density, used to turn dp into pixels for sampling and to turn pixel bounds back into
     * dp.
     */
    private val d = context.resources.displayMetrics.density
    /**
     * Prefix of the serialized type names of model classes, spliced into the JSON literals below.
     */
    private val model = "io.github.quanolix.sukko.core.model"
    /**
     * Full type name of the height modifier, used on its own where only a height is given, as for
     * the column.
     */
    private val height = "io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier"
    /**
     * JSON arrangement that spreads children with equal gaps, counting the gap before the first
     * child and the gap after the last one.
     */
    private val evenly = """{"type":"io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceEvenly"}"""

    /** A modifier list making a layer [h] dp high and [ratio] times as wide. */
    private fun sized(h: Int, ratio: Int) = """[{"type":"$height","id":1,"height":{"type":"$model.basic.ScriptableDp.Constant","value":$h.0}},
        {"type":"$model.modifier.ColdAspectRatioModifier","id":2,"ratio":{"type":"$model.basic.ScriptableDouble.Constant","value":$ratio.0}}]"""

    /**
     * Wraps the layers in a widget with app widget id 1 and the given globals object, which is
     * empty by default.
     */
    private fun draw(layers: String, globals: String = "{}") =
        drawWidget(context, Size(140f, 140f), AppJson.decodeFromString(WidgetDataSerializer.INSTANCE, """{"appWidgetId":1,"layers":[$layers],"globals":$globals}"""))

    @Test
    fun textsShowFixedTextsAndStringGlobalsInTheirTextStyles() {
        // Texts 1 and 2 share the text style global #5 (32 sp, an sp global): 1 shows "Hi", 2 the
        // string global #3, "Hi" too; text 3 shows "Hi" in the default style (16 sp).
        val style = """"textStyle":{"type":"$model.basic.TextStyleSource.Global","id":5}"""
        // The globals chain the font size of style #5 through the sp global #6, so texts 1 and 2
        // get 32 sp only by following that chain.
        val (size) = draw("""{"type":"$model.layer.ColdTextLayer","id":1,"text":{"type":"$model.basic.ScriptableString.Constant","value":"Hi"},$style},
            {"type":"$model.layer.ColdTextLayer","id":2,"text":{"type":"$model.basic.ScriptableString.Global","id":3},$style},
            {"type":"$model.layer.ColdTextLayer","id":3,"text":{"type":"$model.basic.ScriptableString.Constant","value":"Hi"}}""",
            """{"strings":[{"id":3,"label":"greeting","value":{"type":"$model.basic.ScriptableString.Constant","value":"Hi"}}],
                "sps":[{"id":6,"label":"big","value":{"type":"$model.basic.ScriptableSp.Constant","value":32.0}}],
                "textStyles":[{"id":5,"label":"title","value":{"type":"$model.basic.TextStyleSource.Local",
                  "fontSize":{"type":"$model.basic.ScriptableSp.Global","id":6},"fontFile":{"type":"com.example.sukko.core.fontfiles.FontFile.Serif"}}}]}""")
        // Bounds of the three texts by id; a missing id fails here with a null pointer and not in
        // an assertion.
        val (styled, global, plain) = listOf(1, 2, 3).map { size.boundsById[it]!! }
        // Equal bounds show that the string global resolved to the same text as the constant.
        assertEquals(styled, global)
        // 32 sp is twice the default 16 sp, so a factor of 1.5 on width and height leaves room for
        // font metrics.
        assertTrue(plain.width > 0 && styled.width > 1.5 * plain.width && styled.height > 1.5 * plain.height)
    }

    @Test
    fun columnAndRowSpaceThreeBoxesEvenly() {
        // A column 130 dp high and a row 130 dp wide, each with three 10 dp boxes: the 100 dp
        // left are shared by the four gaps (25 dp each).
        val boxes = { parent: Int -> (1..3).joinToString(",") { """{"type":"$model.layer.ColdBoxLayer","id":${parent + it},"parentId":$parent,"widgetModifiers":${sized(10, 1)}}""" } }
        // Column 10 gets its 130 dp height from a height modifier alone, and boxes 11 to 13 name
        // it as parentId. Row 20 is 10 dp high with ratio 13, so 130 dp wide, and holds boxes 21
        // to 23.
        val (size) = draw("""{"type":"$model.layer.ColdColumnLayer","id":10,"verticalArrangement":$evenly,"widgetModifiers":[{"type":"$height","id":1,"height":{"type":"$model.basic.ScriptableDp.Constant","value":130.0}}]},
            ${boxes(10)},
            {"type":"$model.layer.ColdRowLayer","id":20,"horizontalArrangement":$evenly,"widgetModifiers":${sized(10, 13)}},
            ${boxes(20)}""")
        // The tops trace the gaps: 25, then 25 + 10 + 25 = 60, then 60 + 10 + 25 = 95 dp.
        assertEquals(listOf(25f, 60f, 95f), (11..13).map { size.boundsById[it]!!.top / d })
        // The row's boxes give the same numbers along the horizontal axis.
        assertEquals(listOf(25f, 60f, 95f), (21..23).map { size.boundsById[it]!!.left / d })
    }

    @Test
    fun progressBarIsFilledAsFarAsItsProgress() {
        // The bar is 10 dp high and, with ratio 10, 100 dp wide. Progress 0.25 fills it in red up
        // to 25 dp, and the rest shows the blue track.
        val (_, picture) = draw("""{"type":"$model.layer.ColdProgressLayer","id":1,"widgetModifiers":${sized(10, 10)},
            "progress":{"type":"$model.basic.ScriptableDouble.Constant","value":0.25},
            "color":{"type":"$model.basic.ColorSource.Constant","color":${Color.RED}},
            "trackColor":{"type":"$model.basic.ColorSource.Constant","color":${Color.BLUE}}}""")
        // Samples the picture at x dp along the bar's middle row, 5 dp down, converted to pixels.
        val at = { x: Int -> picture.getPixel((x * d).toInt(), (5 * d).toInt()) }
        // 12 dp lies inside the filled quarter, and 60 dp lies well past it on the track.
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(at(12), at(60)))
    }
}
