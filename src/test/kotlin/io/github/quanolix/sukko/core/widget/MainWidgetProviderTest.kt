package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.R
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.WidgetDataBased
import unnamed.HomeViewModel

@RunWith(AndroidJUnit4::class)
class MainWidgetProviderTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Binds instance [id] (100 to 120 dp wide, 40 to 50 dp high: drawn upright, 100 x 50 dp), stores
     * its widget with these layers and globals (none when layers is null), and returns what
     * onUpdate shows.
     */
    private fun shownFor(layers: String?, globals: String = "{}", id: Int = 7): View {
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(id, provider)
        manager.updateAppWidgetOptions(id, bundleOf(
            AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 100, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to 120,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 40, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 50,
        ))
        if (layers != null) runBlocking { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(id, "Clock", layers, globals)) }
        // The update reaches the provider as a broadcast, through the receiver the manifest declares.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return shownWhen(id) { it != null }
    }

    /** What instance [id] shows once [done] holds of it (or 20 s have passed). */
    private fun shownWhen(id: Int = 7, done: (View?) -> Boolean): View {
        val manager = AppWidgetManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 30_000
        // The widget is drawn on the main looper (RenderStep), which this loop runs.
        while (!done(shadowOf(manager).getViewFor(id)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return shadowOf(manager).getViewFor(id)
    }

    /** The widget's drawn picture at (x, y) dp. */
    private fun pixel(view: View?, x: Int, y: Int): Int {
        val picture = (view?.findViewById<ImageView>(R.id.widget_unglance_image)?.drawable as BitmapDrawable?)?.bitmap ?: return 0
        val density = context.resources.displayMetrics.density
        return picture.getPixel((x * density).toInt(), (y * density).toInt())
    }

    @Test
    fun storedWidgetIsDrawnAtItsSizeIntoTheUnglanceLayouts() {
        // A box 20 dp high with a click action: drawn, it gets a click overlay over its bounds,
        // whose click reaches the provider, which opens the link.
        val box = { link: String -> """[{"type":"io.github.quanolix.sukko.core.model.layer.ColdBoxLayer","id":1,"widgetModifiers":[
            {"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,
             "height":{"type":"io.github.quanolix.sukko.core.model.basic.ScriptableDp.Constant","value":20.0}}],
            "clickActions":[{"type":"io.github.appdev.sukko.core.model.basic.ClickAction.OpenLink","id":1,"url":"$link"}]}]""" }
        val view = shownFor(box("https://example.com/"))
        val image = view.findViewById<ImageView>(R.id.widget_unglance_image)!!
        val density = context.resources.displayMetrics.density
        assertEquals((100 * density).toInt(), image.drawable.intrinsicWidth)
        assertEquals((50 * density).toInt(), image.drawable.intrinsicHeight)
        val overlay = view.findViewById<ViewGroup>(R.id.widget_unglance_box_content)!!.getChildAt(0)
        val clickable = overlay.findViewById<View>(R.id.widget_unglance_rect_base_item)!!
        assertEquals((20 * density).toInt(), clickable.layoutParams.height)
        // Instance 8, drawn later, has a layer 1 too, with its own link: each instance's overlay opens its own.
        val other = shownFor(box("https://example.com/8"), id = 8)
        for ((shown, link) in listOf(view to "https://example.com/", other to "https://example.com/8")) {
            shown.findViewById<ViewGroup>(R.id.widget_unglance_box_content)!!.getChildAt(0).findViewById<View>(R.id.widget_unglance_rect_base_item)!!.performClick()
            shownWhen { shadowOf(context).peekNextStartedActivity() != null }
            assertEquals(Uri.parse(link), shadowOf(context).nextStartedActivity.data)
        }

        // Turned sideways, the instance is drawn again 120 x 40 dp.
        RuntimeEnvironment.setQualifiers("+land")
        val manager = AppWidgetManager.getInstance(context)
        MainWidgetProvider().onAppWidgetOptionsChanged(context, manager, 7, manager.getAppWidgetOptions(7))
        val turned = shownWhen { it?.findViewById<ImageView>(R.id.widget_unglance_image)?.drawable?.intrinsicHeight == (40 * density).toInt() }
        assertEquals((120 * density).toInt(), turned.findViewById<ImageView>(R.id.widget_unglance_image)!!.drawable.intrinsicWidth)
    }

    @Test
    fun widgetThatFailsToRenderShowsTheExceptionWidget() {
        val view = shownFor("""[{"type":"unknown"}]""")
        assertNull(view.findViewById(R.id.widget_unglance_layout_content))
        assertEquals(context.getString(R.string.exception_widget_text), ((view as ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    fun aPlacedWidgetWithNoStoredRowShowsAsANewEmptyWidget() {
        val view = shownFor(null)
        assertEquals((100 * context.resources.displayMetrics.density).toInt(),
            view.findViewById<ImageView>(R.id.widget_unglance_image)!!.drawable.intrinsicWidth)
    }

    @Test
    fun aCycleBetweenTwoGlobalsShowsTheExceptionWidget() {
        // The text shows string global #3, which is #4, which is #3 again.
        val global = { id: Int -> """{"type":"io.github.quanolix.sukko.core.model.basic.ScriptableString.Global","id":$id}""" }
        val view = shownFor("""[{"type":"io.github.quanolix.sukko.core.model.layer.ColdTextLayer","id":1,"text":${global(3)}}]""",
            """{"strings":[{"id":3,"label":"a","value":${global(4)}},{"id":4,"label":"b","value":${global(3)}}]}""")
        assertEquals(context.getString(R.string.exception_widget_text), ((view as ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun widgetIsDrawnAgainWhenALayersValueChanges() {
        val model = "io.github.quanolix.sukko.core.model"
        val height = """{"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,"height":{"type":"$model.basic.ScriptableDp.Script","script":"x = 4\n x * 5"}}"""
        // A box holding the album cover, as high as a script gives (20 dp), stretched to its bounds.
        val view = shownFor("""[{"type":"$model.layer.ColdBoxLayer","id":1},
            {"type":"$model.layer.ColdImageLayer","id":2,"parentId":1,"widgetModifiers":[$height],
             "imageUriSource":{"type":"io.github.exampledev.sukko.core.model.basic.ImageUriSource.AlbumCover"},
             "contentScale":{"type":"io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillBounds"}}]""")
        assertEquals(Color.TRANSPARENT, pixel(view, 5, 5))

        // A player starts with a red cover (40 px wide): the image layer's value changes, and the widget is drawn again.
        val red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val cover = File(context.cacheDir, "cover.png").apply { outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_ART_URI, Uri.fromFile(cover).toString())
            .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, red).build())
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        val redrawn = shownWhen { pixel(it, 5, 5) == Color.RED }
        assertEquals(listOf(Color.RED, Color.RED, Color.TRANSPARENT), listOf(pixel(redrawn, 5, 5), pixel(redrawn, 5, 15), pixel(redrawn, 5, 25)))
    }
}
