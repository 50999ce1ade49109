package io.github.quanolix.sukko.core.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.widget.RemoteViews
import io.github.quanolix.sukko.R
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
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
import unnamed.WidgetViewModel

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
            render(context, widget, manager.getAppWidgetOptions(widgetId))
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

    /**
     * The widget drawn at the instance's smallest size (its options' minimum width and height, in
     * dp), in the views that WidgetUtilsKt.renderGlanceWidget builds: the picture, then over it
     * the box that holds a click overlay for each layer with click actions.
     */
    private fun render(context: Context, widget: WidgetData, options: Bundle): RemoteViews {
        val density = context.resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap(
            (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * density).roundToInt(),
            (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) * density).roundToInt(),
            Bitmap.Config.ARGB_8888,
        )
        // No layer class is built yet, so widget.layers is empty (a stored layer fails to decode
        // above): the picture is the empty widget, and the box holds no overlay.
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()

        val views = RemoteViews(context.packageName, R.layout.widget_unglance)
        views.setViewLayoutWidth(R.id.widget_unglance_image, width, TypedValue.COMPLEX_UNIT_PX)
        views.setViewLayoutHeight(R.id.widget_unglance_image, height, TypedValue.COMPLEX_UNIT_PX)
        views.setImageViewBitmap(R.id.widget_unglance_image, bitmap)

        val box = RemoteViews(context.packageName, R.layout.widget_unglance_box)
        box.setViewLayoutWidth(R.id.widget_unglance_box_content, width, TypedValue.COMPLEX_UNIT_PX)
        box.setViewLayoutHeight(R.id.widget_unglance_box_content, height, TypedValue.COMPLEX_UNIT_PX)

        val root = RemoteViews(context.packageName, R.layout.widget_unglance_layout)
        root.removeAllViews(R.id.widget_unglance_layout_content)
        root.addView(R.id.widget_unglance_layout_content, views)
        root.addView(R.id.widget_unglance_layout_content, box)
        return root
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
