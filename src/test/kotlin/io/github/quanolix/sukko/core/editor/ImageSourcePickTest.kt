/*
 * Checks that an image source picked on an image layer's page is saved and drawn on the placed
 * home-screen widget, with graphics decoded natively. pickAndSave places instance 4, stores a row
 * with one image layer and switches the layer's source through the Change dialog. It then runs the
 * caller's pick step, saves, and polls the shadow AppWidgetManager until the widget's image view
 * shows red. One test feeds a red PNG through the system photo picker and a registered content
 * URI. The other imports a red SVG as an icon pack and chooses it from the list.
 */
package io.github.quanolix.sukko.core.editor

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.HomeViewModel
import unnamed.IconPackRepository
import unnamed.WidgetDataBased

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSourcePickTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Prefix of the model's serial names, used to build the stored layer JSON.
     */
    private val model = "io.github.quanolix.sukko.core.model"

    /**
     * Waits up to 30 seconds for any merged-tree node whose text equals the given string.
     */
    private fun waitFor(text: String) = rule.waitUntil(30_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Instance 4 (100 x 50 dp) is placed, its widget stored with an image layer 20 dp high that fills
     * its bounds; on the layer's page its source is changed to [kind], [pick] picks through the
     * card's button, and the widget is saved. Returns the saved row's layers once the placed widget
     * is drawn red at (5, 5) dp.
     */
    private fun pickAndSave(kind: String, pick: () -> Unit): String {
        val activity = rule.activity
        val manager = AppWidgetManager.getInstance(activity)
        val provider = ComponentName(activity, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(4, provider)
        // Min equals max in both directions, so the widget is exactly 100 x 50 dp whichever size
        // is taken from the range.
        manager.updateAppWidgetOptions(4, bundleOf(
            AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 100, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to 100,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 50, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 50,
        ))
        // The height modifier fixes the image layer at a constant 20 dp.
        val height = """{"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,"height":{"type":"$model.basic.ScriptableDp.Constant","value":20.0}}"""
        val dao = HomeViewModel.database(activity).widgetDataDao
        // FillBounds stretches the picture over the whole layer, so a point inside it such as (5,
        // 5) dp shows the picture's colour.
        runBlocking { dao.insert(WidgetDataBased(4, "Clock", """[{"type":"$model.layer.ColdImageLayer","id":1,"widgetModifiers":[$height],
            "contentScale":{"type":"io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillBounds"}}]""", "{}")) }
        waitFor("Clock")
        rule.onNodeWithText("Clock").performClick()
        waitFor("Image 1")
        // A touch at 10 % across and half way down the node, instead of a semantics click, opens
        // the layer's page.
        rule.onNodeWithText("Image 1").performTouchInput { click(percentOffset(0.1f, 0.5f)) }
        rule.onNodeWithText("Change").performScrollTo().performClick()
        // The kind is first chosen in the dialog; the card's button with the same text then starts
        // the pick.
        rule.onNode(hasText(kind) and hasAnyAncestor(isDialog())).performClick()
        rule.onNode(hasText(kind) and hasClickAction()).performClick()
        pick()
        // Back leaves the layer's page for the list, where Save is.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Save").performClick()
        // The (5, 5) dp point is turned into pixels with the display density; at density 2 it is
        // pixel (10, 10).
        val density = activity.resources.displayMetrics.density
        rule.waitUntil(30_000) {
            // Idling the main looper lets queued widget updates run before each check.
            shadowOf(Looper.getMainLooper()).idle()
            // While the view, its drawable or its bitmap is still null, the comparison is false
            // and the poll goes on.
            val image = shadowOf(manager).getViewFor(4)?.findViewById<ImageView>(R.id.widget_unglance_image)
            (image?.drawable as BitmapDrawable?)?.bitmap?.getPixel((5 * density).toInt(), (5 * density).toInt()) == Color.RED
        }
        // Read only after the drawing check passes, so the row holds the saved layers.
        return runBlocking { dao.find(4) }!!.layers
    }

    @Test
    fun aPickedGalleryImageIsSavedAndDrawn() {
        val activity = rule.activity
        val uri = Uri.parse("content://media/picker/0/1")
        // A 40 x 40 bitmap filled red and compressed to PNG at quality 100; the content resolver
        // serves its bytes for the picker URI.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { png.toByteArray().inputStream() }
        val layers = pickAndSave("Gallery") {
            // The Gallery button must have started the system photo picker for a result; the
            // shadow then hands back the URI as if it had been chosen.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // The picked URI is stored verbatim as the layer's imageUri.
        assertTrue(layers.contains(""""imageUri":"$uri""""))
        // Read access is kept (ContextUriCallback), so the widget draws it after a restart too.
        assertEquals(listOf(uri), activity.contentResolver.persistedUriPermissions.map { it.uri })
    }

    @Test
    fun aChosenPackIconIsSavedAndDrawn() {
        val activity = rule.activity
        // The SVG is filled with the same red the poll checks for, so it draws red at (5, 5) dp as
        // the PNG does.
        val svg = File(activity.cacheDir, "star.svg").apply {
            writeText("<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 24 24'><rect width='24' height='24' fill='#ff0000'/></svg>")
        }
        val repository = IconPackRepository(HomeViewModel.database(activity).iconPackDao, activity.filesDir.toOkioPath())
        // The pack is named "Line", and its icon is listed as the pack name, a colon and the file
        // name without extension, hence "Line: star".
        runBlocking { repository.importIconPack("Line", listOf(svg.toOkioPath())) }
        val layers = pickAndSave("Icon pack") { rule.onNodeWithText("Line: star").performClick() }
        // The stored source names the icon by its file name, without the .svg extension.
        assertTrue(layers.contains(""""fileName":"star""""))
    }
}
