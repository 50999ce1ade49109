package unnamed

import kotlinx.coroutines.flow.Flow

/** Reads and writes widget_data, one row per home-screen widget. */
class WidgetDataDao(@JvmField val database: DatabaseBase) {
    @JvmField val insertAdapter = ConnectionPool(1)

    /** Every stored widget, again after each change to the table. */
    fun observeAll(): Flow<List<WidgetDataBased>> =
        observeTables(database, arrayOf("widget_data")) { connection ->
            connection.prepare("SELECT * FROM widget_data").use { statement ->
                val rows = mutableListOf<WidgetDataBased>()
                while (statement.step()) rows.add(read(statement))
                rows
            }
        }

    suspend fun find(appWidgetId: Int): WidgetDataBased? =
        runInDatabase({ connection ->
            connection.prepare("SELECT * FROM widget_data WHERE appWidgetId = ?").use { statement ->
                statement.bindLong(1, appWidgetId.toLong())
                if (statement.step()) read(statement) else null
            }
        }, database, true, false)

    /** Stores widgetData, in place of the row with the same appWidgetId if there is one. */
    suspend fun insert(widgetData: WidgetDataBased) {
        runInDatabase({ connection ->
            insertAdapter.insertAndReturnId(connection, widgetData)
        }, database, false, true)
    }

    private fun read(statement: SqlStatement) = WidgetDataBased(
        statement.getLong(0).toInt(),
        if (statement.isNull(1)) null else statement.getText(1),
        statement.getText(2),
        statement.getText(3),
    )
}
