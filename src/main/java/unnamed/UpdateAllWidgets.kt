/*
 * Refreshes every widget bound to MainWidgetProvider, asking AppWidgetManager for their ids and
 * calling provider.updateWidget on each in turn.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import kotlinx.coroutines.CoroutineScope

class UpdateAllWidgets(private val provider: MainWidgetProvider, private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Called before any updateWidget call; with no widgets placed, the id list is empty and
        // nothing is updated.
        MainWidgetProvider.initialize(context)
        val name = ComponentName(context, MainWidgetProvider::class.java)
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name).toList()
        val iterator = widgetIds.iterator()
        while (iterator.hasNext()) {
            val widgetId = iterator.next()
            provider.updateWidget(context, widgetId)
        }
    }
}
