/*
 * Drives the font files screen of MainActivity, then draws placed widgets that use the imported
 * fonts. pick imports one file by faking the document picker: it registers a content uri with
 * bytes, answers the picker's intent with that uri and waits until the name is listed.
 * placedWidgetIn stores a column of two texts for widget 7, runs the provider and waits for the
 * widget's view. The tests then check the files in font storage, the drawn ink, or the exception
 * widget shown for a file that is no font.
 */
package io.github.quanolix.sukko.core.ui

import android.app.Activity
import android.content.Intent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import java.io.InputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.HomeViewModel
import unnamed.WidgetDataBased
import unnamed.fontStorage

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the imported fonts for real
class FontsSceneTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The default input is a font from the test resources, read with the class loader and chosen
     * by font at call time; any stream can be passed instead.
     */
    private fun pick(name: String, font: String = "NotoSansOgham-Regular.ttf", input: InputStream = javaClass.classLoader!!.getResourceAsStream("fonts/$font")) {
        val activity = rule.activity
        // Clicking Import must start a document picker for a result, which is answered below.
        rule.onNodeWithText("Import").performClick()
        val uri = Uri.parse("content://test/$name")
        // The uri gets its bytes before the result comes back, so the import can read them.
        shadowOf(activity.contentResolver).registerInputStream(uri, input)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Returns the uri as the picker's result, as a user choosing the file would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The import runs asynchronously; the name showing in the list means it finished, within
        // 30 seconds.
        rule.waitUntil(30_000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun twoPickedFontFilesAreImportedListedAndOneDeleted() {
        // Font files is reached through the More menu.
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Font files").performClick()
        pick("One.ttf")
        pick("Two.ttf")
        // Each import stores one file under the picked name.
        assertEquals(listOf("One.ttf", "Two.ttf"), rule.activity.fontStorage().toFile().list()!!.sorted())

        // The first Delete button belongs to One.ttf, the first file listed.
        rule.onAllNodesWithText("Delete")[0].performClick()
        // Waits until the deleted name leaves the list.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("One.ttf")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Two.ttf"), rule.activity.fontStorage().toFile().list()!!.toList())
    }

    @Test
    fun aTextLayerOfAPlacedWidgetIsDrawnInAnImportedFontFile() {
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Font files").performClick()
        pick("One.ttf")
        // Two.ttf takes its bytes from CutiveMono.ttf.
        pick("Two.ttf", "CutiveMono.ttf")
        // Two.ttf is monospace, with wide i's.
        val picture = (placedWidgetIn("Two.ttf").findViewById<ImageView>(R.id.widget_unglance_image)!!.drawable as BitmapDrawable).bitmap
        // How far right each text's ink reaches, in the column's two halves.
        val inkRight = { top: Int, bottom: Int -> (0 until picture.width).last { x -> (top until bottom).any { picture.getPixel(x, it) != 0 } } }
        // The first quarter of the picture's height bounds the first text's rows, and the next
        // quarter bounds the second's. inkRight returns the last column with any non-zero pixel in
        // a band and throws if the band has none.
        val half = picture.height / 4
        // The first text must reach more than 1.5 times as far right as the second, which uses the
        // default font.
        assertTrue(2 * inkRight(0, half) > 3 * inkRight(half, 2 * half))
    }

    @Test
    fun aPickedFileThatIsNoFontIsListedAndItsWidgetShowsTheExceptionWidget() {
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Font files").performClick()
        // Bytes that are no font are still imported under the given name.
        pick("notes.ttf", input = "Some notes".byteInputStream())
        val view = placedWidgetIn("notes.ttf") as ViewGroup
        // The widget's first child shows the exception widget text in place of the texts.
        assertEquals(rule.activity.getString(R.string.exception_widget_text), (view.getChildAt(0) as TextView).text)
        // The file is deleted again, and the test waits until it leaves the list.
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("notes.ttf")).fetchSemanticsNodes().isEmpty() }
    }

    /** Places instance 7, a column of two texts "iiiiii" (the first in the imported [font], the second in the default font), and returns what it shows once drawn. */
    private fun placedWidgetIn(font: String): View {
        val model = "io.github.quanolix.sukko.core.model"
        // Builds a text layer in column 1 showing "iiiiii", with optional style JSON appended.
        val text = { id: Int, style: String -> """{"type":"$model.layer.ColdTextLayer","id":$id,"parentId":1,"text":{"type":"$model.basic.ScriptableString.Constant","value":"iiiiii"}$style}""" }
        // Layer 2 names the font file; layer 3 has no style.
        val layers = """[{"type":"$model.layer.ColdColumnLayer","id":1},
            ${text(2, ""","textStyle":{"type":"$model.basic.TextStyleSource.Local","fontFile":{"type":"com.example.sukko.core.fontfiles.FontFile.Custom","fileName":"$font"}}""")},
            ${text(3, "")}]"""
        val context = rule.activity.applicationContext
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(7, provider)
        // Gives the widget 200 dp of width and 100 dp of height.
        manager.updateAppWidgetOptions(7, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 200, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 100))
        // Writes the layers to the app's database, where the provider loads them from.
        runBlocking { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(7, "Fonts", layers, "{}")) }
        MainWidgetProvider().onUpdate(context, manager, intArrayOf(7))
        // The widget is drawn on the main looper (RenderStep), which this loop runs.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(manager).getViewFor(7) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Null if no view arrived before the deadline.
        return shadowOf(manager).getViewFor(7)
    }
}
