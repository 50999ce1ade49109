package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.widget.RemoteViews
import androidx.compose.ui.geometry.Size
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.medialistener.NotificationListener
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okio.Path.Companion.toOkioPath
import unnamed.AppLogger
import unnamed.ClickAction2
import unnamed.DeviceScriptContext
import unnamed.ImageUriProvider
import unnamed.ImageUriResolver
import unnamed.LaunchAppAction
import unnamed.LogConfig
import unnamed.LogLevel
import unnamed.MediaNextAction
import unnamed.MediaPauseAction
import unnamed.MediaPlayAction
import unnamed.MediaPreviousAction
import unnamed.MediaSessionHolder
import unnamed.NetworkModule
import unnamed.OpenLinkAction
import unnamed.OpenPlayerAction
import unnamed.PreviewItem
import unnamed.RenderedLayer
import unnamed.Request
import unnamed.SystemColorSchemes
import unnamed.UpdateAllWidgets
import unnamed.WidgetData
import unnamed.WidgetActionClicksHandler
import unnamed.WidgetController
import unnamed.WidgetRepository
import unnamed.WidgetSize
import unnamed.WidgetSizeLoader
import unnamed.HomeViewModel
import unnamed.combineLayerFlows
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
     * Shows the stored widget of widgetId, at the size WidgetSizeLoader gives, and again each time
     * one of its layers' values changes; one with no stored row shows as a new, empty widget.
     * Returns once it is shown (or its drawing ends first); its earlier drawing, if any, stops.
     */
    suspend fun updateWidget(context: Context, widgetId: Int) {
        val manager = AppWidgetManager.getInstance(context)
        val shown = CompletableDeferred<Unit>()
        val drawing = scope.launch {
            flow {
                val widget = widgets.loadWidget(widgetId) ?: WidgetData(widgetId)
                @Suppress("UNCHECKED_CAST")
                val size = coroutineScope(WidgetSizeLoader(WidgetController(context, manager), widgetId, null) as suspend CoroutineScope.() -> Size)
                @Suppress("UNCHECKED_CAST")
                val layers = widget.layers as List<PreviewItem>
                val request = Request(DeviceScriptContext(context), images, SystemColorSchemes.of(context), context.fontStorage())
                emitAll(combineLayerFlows(layers, request, widget.globals).map { drawn ->
                    @Suppress("UNCHECKED_CAST")
                    renderGlanceWidget(context, WidgetSize(context, size, drawn as List<RenderedLayer>), layers)
                })
            }.catch { e ->
                val logger = AppLogger.logger
                if ((logger.values as LogConfig).level <= LogLevel.Error) {
                    logger.reportLog(LogLevel.Error, "MainWidgetProvider", "Failed to render widget $widgetId", e)
                }
                emit(RemoteViews(context.packageName, R.layout.exception_widget))
            }.collect { views ->
                manager.updateAppWidget(widgetId, views)
                shown.complete(Unit)
            }
        }
        drawing.invokeOnCompletion { shown.complete(Unit) }
        drawings.put(widgetId, drawing)?.cancel()
        shown.await()
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        private lateinit var widgets: WidgetRepository

        /** The drawing of each shown widget, by appWidgetId: it follows the values of the widget's layers. */
        private val drawings = ConcurrentHashMap<Int, Job>()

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

        /** Opens the app's database, and the image sources, for the updates that follow. */
        fun initialize(context: Context) {
            widgets = WidgetRepository(HomeViewModel.database(context).widgetDataDao, context)
            images = ImageUriResolver(
                MediaSessionHolder(context.applicationContext),
                ImageUriProvider(NetworkModule(), context.cacheDir.toOkioPath()),
                context.filesDir.toOkioPath(),
            )
        }
    }
}
