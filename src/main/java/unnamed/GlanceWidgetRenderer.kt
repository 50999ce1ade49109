/*
 * Builds the RemoteViews for one placed widget. It renders the widget to a bitmap and shows it,
 * scaled to the widget's dp size, in an image view. It then builds a box of clickable rectangles,
 * one for each layer that has click actions and known bounds. Each rectangle broadcasts to
 * MainWidgetProvider with that layer's actions as JSON strings. The returned root container holds
 * the image first and the overlay box second.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.graphics.scale
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import kotlin.math.roundToInt
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Renders the widget bitmap into RemoteViews, with a clickable overlay for each layer that has click actions. */
internal suspend fun renderGlanceWidget(
    context: Context,
    widgetId: Int,
    widgetSize: WidgetSize,
    layers: List<PreviewItem>
): RemoteViews {
    // The rendered bitmap's pixel size sizes both the image view and the overlay box, so the
    // overlay bounds and the image are laid out in the same pixel space.
    val result = widgetSize.renderStep.render()
    val size = widgetSize.size
    val views = RemoteViews(
        /* packageName = */ context.packageName,
        /* layoutId = */ R.layout.widget_unglance
    )

    views.setViewLayoutWidth(
        /* viewId = */ R.id.widget_unglance_image,
        /* width = */ result.bitmap.width.toFloat(),
        /* units = */ TypedValue.COMPLEX_UNIT_PX
    )
    views.setViewLayoutHeight(
        /* viewId = */ R.id.widget_unglance_image,
        /* height = */ result.bitmap.height.toFloat(),
        /* units = */ TypedValue.COMPLEX_UNIT_PX
    )

    // Convert the render result to a bitmap
    val bitmap = result.toBitmap()
    // Convert dp -> px
    val metrics: DisplayMetrics = context.resources.displayMetrics
    val density = metrics.density
    // For example, a 200 x 100 dp widget at density 2.75 gives 550 x 275 px. roundToInt rounds a
    // half up, so 137.5 becomes 138.
    val targetWidth = size.width * density
    val targetHeight = size.height * density

    val resizedBitmap = bitmap.scale(
        width = targetWidth.roundToInt(),
        height = targetHeight.roundToInt()
    )

    views.setImageViewBitmap(R.id.widget_unglance_image, resizedBitmap)

    /* Overlays */
    val rootOverlaysRemoteViews = RemoteViews(
        context.packageName, R.layout.widget_unglance_layout
    )

    // Maps a layer id to its bounds. These are used below as pixel sizes and offsets from the
    // box's start and top edges.
    val nodeCoordinatesById = widgetSize.boundsById

    // The box gets the rendered bitmap's size, so each rectangle's start and top margins are
    // measured from the same corner as the image.
    val boxRemoteViews = RemoteViews(
        context.packageName, R.layout.widget_unglance_box
    ).apply {
        setViewLayoutWidth(
            R.id.widget_unglance_box_content,
            result.bitmap.width.toFloat(),
            TypedValue.COMPLEX_UNIT_PX
        )
        setViewLayoutHeight(
            R.id.widget_unglance_box_content,
            result.bitmap.height.toFloat(),
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    // Layers without actions get no rectangle. A layer that has actions but is missing from
    // boundsById is logged and skipped, so clicks there do nothing.
    layers.forEach { node ->
        @Suppress("UNCHECKED_CAST")
        val actions = node.children as List<ClickAction2>
        if (actions.isEmpty()) return@forEach
        val coords = nodeCoordinatesById[node.id]
        if (coords == null) {
            val logger = AppLogger.logger
            // The error is reported only when the logger's configured level is Error or lower.
            if ((logger.values as LogConfig).level <= LogLevel.Error &&
                (logger.values as LogConfig).level <= LogLevel.Error
            ) {
                logger.reportLog(LogLevel.Error, "UnglanceCompose", "Failed to get layer coordinates", null)
            }
            return@forEach
        }

        val top = coords.top
        val start = coords.left

        val result = RemoteViews(
            context.packageName, R.layout.widget_unglance_rect_base
        ).apply {
            // Width is right minus left, and the start margin is left. For example, bounds 40..160
            // give a 120 px wide rectangle starting 40 px in; the height and top margin follow the
            // same pattern with top and bottom.
            setViewLayoutWidth(
                R.id.widget_unglance_rect_base_item,
                coords.right - start,
                TypedValue.COMPLEX_UNIT_PX
            )
            setViewLayoutHeight(
                R.id.widget_unglance_rect_base_item,
                coords.bottom - top,
                TypedValue.COMPLEX_UNIT_PX
            )
            setViewLayoutMargin(
                R.id.widget_unglance_rect_base_item,
                RemoteViews.MARGIN_START,
                start.toFloat(),
                TypedValue.COMPLEX_UNIT_PX
            )
            setViewLayoutMargin(
                R.id.widget_unglance_rect_base_item,
                RemoteViews.MARGIN_TOP,
                top.toFloat(),
                TypedValue.COMPLEX_UNIT_PX
            )
            // The request code is node.id and the data the widget's id because PendingIntents that
            // differ only in extras are treated as the same intent. With FLAG_UPDATE_CURRENT, every
            // overlay of every placed widget would then carry the last drawn layer's actions.
            setOnClickPendingIntent(
                R.id.widget_unglance_rect_base_item,
                PendingIntent.getBroadcast(
                    context,
                    node.id,
                    Intent(
                        context, MainWidgetProvider::class.java
                    )
                        .setAction("ACTION_CLICK")
                        .setData(Uri.parse("widget:$widgetId"))
                        .putExtra(
                            "EXTRA_ACTION_CLICKS_ARRAY",
                            actions.map { Json.encodeToString(it) }.toTypedArray()
                        ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        boxRemoteViews.addView(
            R.id.widget_unglance_box_content,
            result
        )
    }

    // Clearing the container first leaves it holding only the image and then the box, in that
    // order.
    rootOverlaysRemoteViews.removeAllViews(R.id.widget_unglance_layout_content)
    rootOverlaysRemoteViews.addView(R.id.widget_unglance_layout_content, views)
    rootOverlaysRemoteViews.addView(R.id.widget_unglance_layout_content, boxRemoteViews)

    return rootOverlaysRemoteViews
}
