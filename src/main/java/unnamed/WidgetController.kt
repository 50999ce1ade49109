package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

/** The widget host that WidgetSizeLoader reads an instance's options and the screen's orientation from. */
class WidgetController(@JvmField val context: Context, @JvmField val appWidgetManager: AppWidgetManager)
