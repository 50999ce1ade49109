/*
 * Sends ACTION_CLICK broadcasts to MainWidgetProvider carrying a string array of encoded click
 * actions. It checks the effects Robolectric records: started activities, calls reaching a media
 * session's binder, and log lines under the MainWidgetProvider tag. click() pumps the main looper
 * until a test-given condition holds or 30 s pass, so the provider's asynchronous work can finish.
 * One test mixes valid actions with an undecodable string, one sends the media actions to a
 * recording session, and one sends no extra at all.
 */
package io.github.quanolix.sukko.core.widget

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.session.ISessionController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import unnamed.AppLogger
import unnamed.ClickAction2
import unnamed.LaunchAppAction
import unnamed.LogConfig
import unnamed.LogLevel
import unnamed.MediaNextAction
import unnamed.MediaPauseAction
import unnamed.MediaPlayAction
import unnamed.MediaPreviousAction
import unnamed.OpenLinkAction
import unnamed.OpenPlayerAction

@RunWith(AndroidJUnit4::class)
class ClickActionsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow of the application records activities started from it. peekNextStartedActivity
     * leaves them queued; nextStartedActivity removes them.
     */
    private val started = shadowOf(context)

    /** Broadcasts MainWidgetProvider (as the manifest declares it) a click with these actions (no extra when null), encoded as the overlays encode them, and waits until done. */
    private fun click(actions: List<Any>?, done: () -> Boolean) {
        // ClickAction2 values are JSON-encoded while plain strings pass through unchanged, so a
        // test can insert raw JSON the provider cannot decode.
        val encoded = actions?.map { if (it is ClickAction2) Json.encodeToString(it) else it as String }
        val intent = Intent(context, MainWidgetProvider::class.java).setAction("ACTION_CLICK")
        encoded?.let { intent.putExtra("EXTRA_ACTION_CLICKS_ARRAY", it.toTypedArray()) }
        context.sendBroadcast(intent)
        // The deadline ends a condition that never holds in a failed assertion rather than an
        // endless loop.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun installApp(packageName: String): ComponentName {
        val main = ComponentName(packageName, "$packageName.Main")
        // The activity plus a MAIN/LAUNCHER filter make the package look like an installed
        // launchable app. The tests expect this component to be started for the package.
        shadowOf(context.packageManager).addActivityIfNotPresent(main)
        shadowOf(context.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        return main
    }

    /**
     * Returns the messages of one priority, e.g. Log.DEBUG, logged under the provider's tag.
     */
    private fun logs(level: Int) = ShadowLog.getLogsForTag("MainWidgetProvider").filter { it.type == level }.map { it.msg }

    @Test
    fun appsAndLinksStartAndAnUndecodableActionIsSkipped() {
        (AppLogger.logger.values as LogConfig).level = LogLevel.Debug
        val main = installApp("com.example.clock")
        // The wait ends on the link's VIEW intent, and the link is the last action, so the
        // undecodable middle action must have been skipped rather than stopping the run.
        click(listOf(LaunchAppAction(1, "com.example.clock"), "{\"type\":\"unknown\"}", OpenLinkAction(2, "https://example.com/a"))) {
            started.peekNextStartedActivity()?.action == Intent.ACTION_VIEW
        }
        // Started activities come back most recent first.
        val link = started.nextStartedActivity
        assertEquals(Uri.parse("https://example.com/a"), link.data)
        // The next item in the queue, started before the link, is the app launch.
        assertEquals(main, started.nextStartedActivity.component)
        assertEquals(listOf("Failed to decode: {\"type\":\"unknown\"}"), logs(Log.DEBUG))
    }

    @Test
    fun mediaActionsReachTheActiveSession() {
        // The session's binder, which the controller's transport controls call, records the calls.
        val commands = Collections.synchronizedList(mutableListOf<String>())
        // A dynamic proxy implements ISessionController, recording each called method's name and
        // returning null.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { _, method, _ -> commands += method.name; null }
        val controller = MediaSession(context, "player").controller
        // Replaces the controller's binder field by reflection, so its transport controls call
        // into the proxy.
        ReflectionHelpers.setField(controller, "mSessionBinder", binder)
        shadowOf(controller).setPackageName("com.example.player")
        // Registering the controller with MediaSessionManager makes it a session the provider can
        // find.
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        val main = installApp("com.example.player")
        click(listOf(MediaPlayAction(1), MediaPauseAction(2), MediaNextAction(3), MediaPreviousAction(4), OpenPlayerAction(5))) {
            // OpenPlayerAction comes last and is the only action here that starts an activity, so
            // the wait ends once it has run.
            started.peekNextStartedActivity() != null
        }
        // The four commands arrive in action order; OpenPlayerAction adds no binder call.
        assertEquals(listOf("play", "pause", "next", "previous"), commands)
        // The launcher activity of the session's package, com.example.player, is what gets opened.
        assertEquals(main, started.nextStartedActivity.component)
    }

    @Test
    fun aClickWithoutActionsIsLoggedAndRunsNothing() {
        // With no extra, a warning is the only expected effect, so the wait ends on it.
        click(null) { logs(Log.WARN).isNotEmpty() }
        assertEquals(listOf("EXTRA_ACTION_CLICKS_ARRAY was empty"), logs(Log.WARN))
        // A null result means nothing was started.
        assertNull(started.nextStartedActivity)
    }
}
