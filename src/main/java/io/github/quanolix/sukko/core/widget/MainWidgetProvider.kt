package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.compose.ui.geometry.Size
import io.github.quanolix.sukko.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppJson
import unnamed.AppLogger
import unnamed.LayerData
import unnamed.LogConfig
import unnamed.LogLevel
import unnamed.Session
import unnamed.UpdateAllWidgets
import unnamed.WidgetData
import unnamed.WidgetDataDao
import unnamed.WidgetSize
import unnamed.WidgetViewModel
import unnamed.renderGlanceWidget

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

    /** A resized instance is drawn again at its new size. */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        val pendingResult = goAsync()
        scope.launch {
            initialize(context)
            updateWidget(context, appWidgetId)
        }.invokeOnCompletion { pendingResult?.finish() }
    }

    /** Shows the stored widget of widgetId; one with no stored row shows as a new, empty widget. */
    suspend fun updateWidget(context: Context, widgetId: Int) {
        val manager = AppWidgetManager.getInstance(context)
        val views = try {
            // The row is decoded as the home scene's WidgetViewModel decodes it.
            val widget = widgets.find(widgetId)?.run {
                WidgetData(
                    appWidgetId, name,
                    AppJson.decodeFromString<List<LayerData>>(layers),
                    AppJson.decodeFromString<Session>(globals),
                )
            } ?: WidgetData(widgetId)
            // The instance's smallest size, its options' minimum width and height in dp.
            val options = manager.getAppWidgetOptions(widgetId)
            val size = Size(
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat(),
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat(),
            )
            @Suppress("UNCHECKED_CAST")
            renderGlanceWidget(context, WidgetSize(context, size), widget.layers as List<LayerData>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = AppLogger.logger
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "MainWidgetProvider", "Failed to render widget $widgetId", e)
            }
            RemoteViews(context.packageName, R.layout.exception_widget)
        }
        manager.updateAppWidget(widgetId, views)
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        private lateinit var widgets: WidgetDataDao

        /** Opens the app's database for the updates that follow. */
        fun initialize(context: Context) {
            widgets = WidgetViewModel.database(context).widgetDataDao
        }
    }
}
