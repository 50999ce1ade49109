package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Every stored preset row, again after each change to widget_data_preset. WidgetDataRepository
 * maps the same rows to PresetData once the model classes are in the build.
 */
fun ContextHolder.observeAll(): Flow<List<WidgetPresetEntity>> =
    observeTables(database, arrayOf("widget_data_preset")) { connection ->
        connection.prepare("SELECT * FROM widget_data_preset").use { statement ->
            val rows = mutableListOf<WidgetPresetEntity>()
            while (statement.step()) {
                rows.add(WidgetPresetEntity(statement.getLong(0), statement.getText(1), statement.getText(2), statement.getText(3)))
            }
            rows
        }
    }
