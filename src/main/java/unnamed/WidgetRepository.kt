package unnamed

import android.content.Context
import okio.Path.Companion.toOkioPath

/** The stored widgets (widget_data rows) and the directory their files are kept under. */
class WidgetRepository(private val dao: WidgetDataDao, context: Context) {
    val baseDir: CacheDirectory = StoragePaths.baseDir(context)

    /** The widget stored for appWidgetId, its layers and globals decoded; null when none is. */
    suspend fun loadWidget(appWidgetId: Int): WidgetData? = dao.find(appWidgetId)?.run {
        WidgetData(
            appWidgetId, name,
            AppJson.decodeFromString<List<LayerData>>(layers),
            AppJson.decodeFromString<Session>(globals),
        )
    }
}
