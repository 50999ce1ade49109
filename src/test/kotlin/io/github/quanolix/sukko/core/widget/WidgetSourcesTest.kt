/*
 * Tests WidgetSources, the device readings scripts see (media session title, music volume,
 * battery), both directly and through placed widgets. The first test follows a flow of script
 * results through Request.follow and checks that it re-emits as each source changes. The widget
 * tests store a widget with script texts, run the main looper, and watch the bitmap shown for
 * instance 7 change with the song, the battery level and the minute tick. awaitValue is the shared
 * poll: it advances the main looper in 20 ms steps until its condition holds or 30 s pass. Other
 * tests check that the notification listener connecting draws placed widgets, and which value the
 * discharge time takes.
 */
package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.BatteryManager
import android.os.Looper
import android.os.PowerManager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.medialistener.NotificationListener
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import unnamed.HomeViewModel
import unnamed.DeviceScriptContext
import unnamed.Request
import unnamed.WidgetDataBased
import unnamed.WidgetSources
import unnamed.evaluateNumber
import unnamed.evaluateString

@RunWith(AndroidJUnit4::class)
class WidgetSourcesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The level is given over a scale of 100, so level 50 reads as batteryStatus 50.0 in the
     * asserts.
     */
    private fun battery(level: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)

    private fun song(title: String) = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title).build()

    /** [read] once [done] holds of it, the main looper (which the broadcasts and the session's callbacks run on) run meanwhile. */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(read()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun aValueReadingTheSourcesIsWorkedOutAgainWhenSongVolumeOrBatteryChange() {
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(song("Song"))
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        val audio = context.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        // The broadcast is sticky, so the latest battery intent stays available to a receiver
        // registered afterwards, such as one in the WidgetSources built below.
        context.sendStickyBroadcast(battery(50))

        // Scripts reading the title, the music volume and the battery level, followed as the layers follow their values.
        val scope = CoroutineScope(Dispatchers.Default)
        val sources = WidgetSources(context, scope)
        // The same sources object goes into the script context and the request, so the scripts
        // read the same sources the request follows.
        val request = Request(DeviceScriptContext(context, sources = sources), sources = sources)
        val values = Collections.synchronizedList(mutableListOf<List<Any?>>())
        // Each result the followed flow emits is appended to the list; the asserts look only at
        // the latest one.
        scope.launch {
            request.follow(flow {
                val script = request.scriptEvaluator()
                emit(listOf(evaluateString("title", script), evaluateNumber("volumeMusic", script), evaluateNumber("batteryStatus", script)))
            }).collect { values += it }
        }
        // The list is synchronized because collect runs on Default threads while the test thread
        // reads it.
        val last = { values.lastOrNull() }
        // The first emission reflects the setup: title Song, volume 3, battery 50.
        assertEquals(listOf("Song", 3.0, 50.0), awaitValue(last) { it != null })

        shadowOf(controller).executeOnMetadataChanged(song("Next"))
        assertEquals(listOf("Next", 3.0, 50.0), awaitValue(last) { it?.get(0) == "Next" })
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        // The volume change is announced with the platform's VOLUME_CHANGED_ACTION broadcast,
        // after which the values are expected to be worked out again.
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        assertEquals(listOf("Next", 7.0, 50.0), awaitValue(last) { it?.get(1) == 7.0 })
        context.sendStickyBroadcast(battery(40))
        assertEquals(listOf("Next", 7.0, 40.0), awaitValue(last) { it?.get(2) == 40.0 })
        // Cancelling the scope ends the collection launched in it.
        scope.cancel()
    }

    /**
     * Declared after context because property initialisers run in order, and getInstance needs the
     * context.
     */
    private val manager = AppWidgetManager.getInstance(context)

    /** Places widget 7 (200 x 40 dp), stored with two texts: the song's title and the battery level (read by [battery]). */
    private fun placeWidget(battery: String = "batteryStatus") {
        val provider = ComponentName(context, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(7, provider)
        // Only the minimum width and maximum height are given: 200 x 40 dp.
        manager.updateAppWidgetOptions(7, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 200, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 40))
        val text = { id: Int, script: String -> """{"type":"io.github.quanolix.sukko.core.model.layer.ColdTextLayer","id":$id,
            "text":{"type":"io.github.quanolix.sukko.core.model.basic.ScriptableString.Script","script":"$script"}}""" }
        // Stored as the row for instance 7 with empty globals; an update of instance 7 draws it.
        runBlocking { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(7, "Now", "[${text(1, "title")},${text(2, battery)}]", "{}")) }
    }

    /** The widget's picture: each drawing gives it a new one. */
    private val shown = { shadowOf(manager).getViewFor(7)?.findViewById<ImageView>(R.id.widget_unglance_image)?.drawable?.let { (it as BitmapDrawable).bitmap } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the texts for real
    fun theShownWidgetIsDrawnAgainWithTheNewSongTheNewBatteryLevelAndEachMinute() {
        // A battery broadcast without a level: the level times 1 fails, so exception_widget, until a level comes.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(song("Song"))
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        placeWidget("batteryStatus * 1")
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        // The first view shown is the exception widget, because the battery script fails while
        // there is no level.
        val failed = awaitValue({ shadowOf(manager).getViewFor(7) }) { it != null }
        assertEquals(context.getString(R.string.exception_widget_text), ((failed as ViewGroup).getChildAt(0) as TextView).text)
        // While nothing changes it is not drawn again (3 s, past the session's debounces).
        val later = System.currentTimeMillis() + 3_000
        awaitValue({ System.currentTimeMillis() }) { it > later }
        // Each failed render logs this message under AppWidgetSession, so a count of 1 means a
        // single render attempt in those 3 s.
        assertEquals(1, ShadowLog.getLogsForTag("AppWidgetSession").count { it.msg == "Failed to render widget 7" })
        // A level arriving lets the script succeed, so a drawn picture replaces the error layout.
        context.sendStickyBroadcast(battery(50))
        val first = awaitValue(shown) { it != null }!!

        // A longer title changes the drawn pixels, so sameAs can tell the two pictures apart.
        shadowOf(controller).executeOnMetadataChanged(song("A much longer title"))
        val second = awaitValue(shown) { it != null && !it.sameAs(first) }!!
        assertFalse(second.sameAs(first))
        context.sendStickyBroadcast(battery(40))
        val third = awaitValue(shown) { it != null && !it.sameAs(second) }!!
        assertFalse(third.sameAs(second))
        // The minute tick changes neither text, so the picture may match pixel for pixel; a redraw
        // is seen only as a different bitmap object, compared by identity.
        context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        assertNotSame(third, awaitValue(shown) { it != null && it !== third })
    }

    @Test
    fun theListenerGettingAccessDrawsThePlacedWidgets() {
        placeWidget()
        // onListenerConnected is called on a created service. The widget was placed but never sent
        // an update, so only this call can draw it.
        Robolectric.buildService(NotificationListener::class.java).create().get().onListenerConnected()
        assertNotNull(awaitValue(shown) { it != null })
    }

    @Test
    fun dischargeIsThePlatformsPredictionElseTheChargeTimeRemaining() {
        val battery = WidgetSources(context, CoroutineScope(Dispatchers.Default)).battery
        // A charge time remaining of 90_500 ms gives 90 s, truncated, while no discharge
        // prediction is set.
        shadowOf(context.getSystemService(BatteryManager::class.java)).setChargeTimeRemaining(90_500)
        assertEquals(90, battery.dischargeSeconds())
        // Once the platform predicts 2 minutes, that prediction is used instead: 120 s.
        context.getSystemService(PowerManager::class.java)!!.setBatteryDischargePrediction(Duration.ofMinutes(2), true)
        assertEquals(120, battery.dischargeSeconds())
    }
}
