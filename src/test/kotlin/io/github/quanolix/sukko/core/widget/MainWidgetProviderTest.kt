package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetDataBased
import unnamed.HomeViewModel

@RunWith(AndroidJUnit4::class)
class MainWidgetProviderTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Binds instance 7 (100 x 50 dp), stores its widget with these layers, and returns what onUpdate shows. */
    private fun shownFor(layers: String): View {
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(7, provider)
        manager.updateAppWidgetOptions(7, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 100, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 50))
        runBlocking { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(7, "Clock", layers, "{}")) }
        MainWidgetProvider().onUpdate(context, manager, intArrayOf(7))
        val deadline = System.currentTimeMillis() + 5_000
        // The widget is drawn on the main looper (RenderStep), which this loop runs.
        while (shadowOf(manager).getViewFor(7) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return shadowOf(manager).getViewFor(7)
    }

    @Test
    fun storedWidgetIsDrawnAtItsSizeIntoTheUnglanceLayouts() {
        // A box 20 dp high with a click action: drawn, it gets a click overlay over its bounds.
        val view = shownFor("""[{"type":"io.github.quanolix.sukko.core.model.layer.ColdBoxLayer","id":1,"widgetModifiers":[
            {"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,
             "height":{"type":"io.github.quanolix.sukko.core.model.basic.ScriptableDp.Constant","value":20.0}}],
            "clickActions":[{"type":"io.github.appdev.sukko.core.model.basic.ClickAction.MediaPlay","id":1}]}]""")
        val image = view.findViewById<ImageView>(R.id.widget_unglance_image)!!
        val density = context.resources.displayMetrics.density
        assertEquals((100 * density).toInt(), image.drawable.intrinsicWidth)
        assertEquals((50 * density).toInt(), image.drawable.intrinsicHeight)
        val overlay = view.findViewById<ViewGroup>(R.id.widget_unglance_box_content)!!.getChildAt(0)
        assertEquals((20 * density).toInt(), overlay.findViewById<View>(R.id.widget_unglance_rect_base_item)!!.layoutParams.height)
    }

    @Test
    fun widgetThatFailsToRenderShowsTheExceptionWidget() {
        val view = shownFor("""[{"type":"unknown"}]""")
        assertNull(view.findViewById(R.id.widget_unglance_layout_content))
        assertEquals(context.getString(R.string.exception_widget_text), ((view as ViewGroup).getChildAt(0) as TextView).text)
    }
}
