package unnamed

import android.content.Context
import okio.Path
import okio.Path.Companion.toOkioPath

/** The stored widgets (widget_data rows) and the directory their files are kept under. */
class WidgetRepository(private val dao: WidgetDataDao, context: Context) {
    val baseDir: Path = StoragePaths.baseDir(context)

    /** The widget stored for appWidgetId; null when none is. */
    suspend fun loadWidget(appWidgetId: Int): WidgetData? = dao.find(appWidgetId)?.toWidgetData()
}

/** A widget_data row as the widget it stores, its layers and globals decoded from their JSON. */
fun WidgetDataBased.toWidgetData() = WidgetData(
    appWidgetId, name,
    AppJson.decodeFromString<List<PreviewItem>>(layers),
    AppJson.decodeFromString<Session>(globals),
)
