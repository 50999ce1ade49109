package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Bundle
import io.github.quanolix.sukko.core.medialistener.NotificationListener
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okio.Path.Companion.toOkioPath
import unnamed.AppWidgetSession
import unnamed.ReloadEvent
import unnamed.StaticRenderResult
import unnamed.ClickAction2
import unnamed.DeviceScriptContext
import unnamed.ImageUriProvider
import unnamed.ImageUriResolver
import unnamed.LaunchAppAction
import unnamed.MediaNextAction
import unnamed.MediaPauseAction
import unnamed.MediaPlayAction
import unnamed.MediaPreviousAction
import unnamed.NetworkModule
import unnamed.OpenLinkAction
import unnamed.OpenPlayerAction
import unnamed.Request
import unnamed.SystemColorSchemes
import unnamed.UpdateAllWidgets
import unnamed.WidgetData
import unnamed.WidgetActionClicksHandler
import unnamed.WidgetRepository
import unnamed.WidgetSources
import unnamed.WidgetSizeLoader
import unnamed.HomeViewModel
import unnamed.fontStorage
import unnamed.renderGlanceWidget
import unnamed.toViewIntent

/**
 * The home-screen widget. Each instance shows the widget stored under its appWidgetId (a
 * widget_data row), drawn at the instance's size into the widget_unglance layouts, or
 * exception_widget when that fails.
 */
class MainWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync keeps the broadcast alive until the updates end; it is null when onUpdate is
        // called outside a broadcast.
        val pendingResult = goAsync()
        scope.launch(block = UpdateAllWidgets(this, context)).invokeOnCompletion { pendingResult?.finish() }
    }

    /** A click on a layer (ACTION_CLICK, sent by renderGlanceWidget's overlays) runs the layer's click actions. */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "ACTION_CLICK") return super.onReceive(context, intent)
        val pendingResult = goAsync()
        @Suppress("UNCHECKED_CAST")
        val clicks = WidgetActionClicksHandler(intent, this, context, null) as suspend CoroutineScope.() -> Unit
        scope.launch(block = clicks).invokeOnCompletion { pendingResult?.finish() }
    }

    /** A resized instance is drawn again at its new size. */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        val pendingResult = goAsync()
        scope.launch {
            initialize(context)
            updateWidget(context, appWidgetId)
        }.invokeOnCompletion { pendingResult?.finish() }
    }

    /**
     * Shows the stored widget of widgetId through its session (AppWidgetSession), at the size
     * WidgetSizeLoader gives, and again each time one of its layers' values changes; one with no
     * stored row shows as a new, empty widget. Returns once the session has shown it again.
     */
    suspend fun updateWidget(context: Context, widgetId: Int) {
        val shown = pending.computeIfAbsent(widgetId) { CompletableDeferred() }
        sessions.computeIfAbsent(widgetId) { start(context.applicationContext, AppWidgetSession(widgetId)) }.sendEvent(ReloadEvent)
        shown.await()
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        private lateinit var widgets: WidgetRepository

        private lateinit var appContext: Context

        /** The session of each shown widget, by appWidgetId. */
        private val sessions = ConcurrentHashMap<Int, AppWidgetSession>()

        /** What the sessions run under; the sessions of an app that has gone end with it (initialize). */
        private var sessionsJob = SupervisorJob()

        /** Who waits for each widget to be shown again (updateWidget). */
        private val pending = ConcurrentHashMap<Int, CompletableDeferred<Unit>>()

        /** Runs a new session: its events, and its views shown as they change (exception_widget when showing fails). */
        private fun start(context: Context, session: AppWidgetSession): AppWidgetSession {
            scope.launch(sessionsJob) { session.collectEvents(context) {} }
            scope.launch(sessionsJob) {
                session.buildUiFlow(context).collect { views ->
                    try {
                        session.updateWidgetViews(context, views)
                    } catch (e: Exception) {
                        session.updateWidgetViews(context, StaticRenderResult.Failed)
                    }
                    pending.remove(session.widgetId)?.complete(Unit)
                }
            }
            return session
        }

        /** The stored widget of widgetId; null when it has none. */
        suspend fun loadWidget(widgetId: Int): WidgetData? = widgets.loadWidget(widgetId)

        /** A drawing's Request: scripts on the device, the image sources, the theme's colours, the font files. */
        fun newRequest() = Request(DeviceScriptContext(appContext, sources = sources), images, SystemColorSchemes.of(appContext), appContext.fontStorage(), sources)

        /** Runs one click action; the media ones go to the active media session, and do nothing while none is. */
        @JvmStatic
        fun MainWidgetProvider.performClickAction(action: ClickAction2, context: Context) {
            when (action) {
                is LaunchAppAction -> launchApp(context, action.packageName)
                is OpenLinkAction -> action.url.toViewIntent()?.let {
                    context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                is OpenPlayerAction -> activeSession(context)?.let { launchApp(context, it.packageName) }
                is MediaPlayAction -> activeSession(context)?.transportControls?.play()
                is MediaPauseAction -> activeSession(context)?.transportControls?.pause()
                is MediaNextAction -> activeSession(context)?.transportControls?.skipToNext()
                is MediaPreviousAction -> activeSession(context)?.transportControls?.skipToPrevious()
            }
        }

        /** Starts the launch activity of packageName; a package without one is not started. */
        private fun launchApp(context: Context, packageName: String) {
            context.packageManager.getLaunchIntentForPackage(packageName)?.let(context::startActivity)
        }

        /** The first active media session, read with the notification listener's access as MediaInfoProvider reads it. */
        private fun activeSession(context: Context): MediaController? =
            context.getSystemService(MediaSessionManager::class.java)!!
                .getActiveSessions(ComponentName(context, NotificationListener::class.java)).firstOrNull()

        /** Where image layers get their pictures: the media session, links (cached), the app's files. */
        private lateinit var images: ImageUriResolver

        /** What the values of the shown widgets read (media, volume, battery, clock): they are drawn again when it changes. */
        private lateinit var sources: WidgetSources

        /** Ends the placed widgets' sessions (an app that has gone: their receivers went with it). */
        @JvmStatic
        fun endSessions() {
            sessionsJob.cancel()
            sessionsJob = SupervisorJob()
            sessions.clear()
        }

        /** Opens the app's database, the data sources and the image sources, for the updates that follow. */
        fun initialize(context: Context) {
            if (::appContext.isInitialized && appContext !== context.applicationContext) endSessions()
            appContext = context.applicationContext
            widgets = WidgetRepository(HomeViewModel.database(context).widgetDataDao, context)
            // One set of sources while the app runs: its listeners and receivers serve every drawing.
            if (!::sources.isInitialized || sources.media.context !== appContext) sources = WidgetSources(appContext, scope)
            images = ImageUriResolver(
                sources.media,
                ImageUriProvider(NetworkModule(), context.cacheDir.toOkioPath()),
                context.filesDir.toOkioPath(),
            )
        }
    }
}
