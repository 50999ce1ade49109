/*
 * Checks that scripts read the device clock and that a widget whose height comes from a script is
 * built into real views. The first test evaluates one script against a DeviceScriptContext over a
 * fixed clock and compares the joined result. The second places widget instance 7 through
 * Robolectric's AppWidgetManager shadow, stores its layers in the app database, runs
 * MainWidgetProvider.onUpdate and waits for the view to be posted. The first test changes the
 * default locale and restores it in a finally block.
 */
package io.github.quanolix.sukko.core.script

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceScriptContext
import unnamed.Request
import unnamed.WidgetDataBased
import unnamed.HomeViewModel
import unnamed.evaluateString

@RunWith(AndroidJUnit4::class)
class DeviceScriptContextTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun scriptsReadTheClockAndFormatIt() {
        val locale = Locale.getDefault()
        // The US locale makes the day name come out as "Tuesday".
        Locale.setDefault(Locale.US)
        // 2024-03-05 14:07:09 UTC, 15:07 in Paris.
        val clock = Clock.fixed(Instant.parse("2024-03-05T14:07:09Z"), ZoneId.of("Europe/Paris"))
        // The request's script context reads the time and the zone from the fixed clock.
        val request = Request(DeviceScriptContext(context, clock))
        // Values written next to each other are joined into one string.
        val script = """hour ":" minute " " dayOfWeek " " format("EEEE HH:mm") " " formatInZone("HH:mm", "UTC") " " formatTimestamp(0, "yyyy") " " timeZone"""
        try {
            // Trace: hour 15 and minute 7 without padding, day of week 2 for Tuesday counting
            // Monday as 1, the pattern gives "Tuesday 15:07", the UTC zone gives 14:07, timestamp
            // 0 falls in 1970, and the zone id is the clock's.
            assertEquals("15:7 2 Tuesday 15:07 14:07 1970 Europe/Paris", runBlocking { evaluateString(script, request.scriptEvaluator()) })
        } finally {
            // Restores the earlier locale even when the assertion fails.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun widgetWithAScriptedHeightIsDrawn() {
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, MainWidgetProvider::class.java)
        // The provider must be installed before an id can be bound to it.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(7, provider)
        // The options give the widget a size of 100 dp wide and 50 dp high to draw into.
        manager.updateAppWidgetOptions(7, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 100, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 50))
        // hour is always below 24, so the box's scripted height is always 20 dp; the box also
        // carries a MediaPlay click action.
        val layers = """[{"type":"io.github.quanolix.sukko.core.model.layer.ColdBoxLayer","id":1,"widgetModifiers":[
            {"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,
             "height":{"type":"io.github.quanolix.sukko.core.model.basic.ScriptableDp.Script","script":"if(hour < 24, 20, 0)"}}],
            "clickActions":[{"type":"io.github.appdev.sukko.core.model.basic.ClickAction.MediaPlay","id":1}]}]"""
        // Writes the widget row to the app's database, where the provider loads it from.
        runBlocking { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(7, "Clock", layers, "{}")) }
        MainWidgetProvider().onUpdate(context, manager, intArrayOf(7))
        // Drawing happens off the test thread, so the loop idles the main looper in 20 ms steps
        // and sleeps between them, for at most 30 seconds.
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(manager).getViewFor(7) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // The box's view is the first child of the widget's content container.
        val overlay = shadowOf(manager).getViewFor(7).findViewById<ViewGroup>(R.id.widget_unglance_box_content)!!.getChildAt(0)
        val height = overlay.findViewById<android.view.View>(R.id.widget_unglance_rect_base_item)!!.layoutParams.height
        // The view's height is the script's 20 dp in pixels, truncated to an int.
        assertEquals((20 * context.resources.displayMetrics.density).toInt(), height)
    }
}
