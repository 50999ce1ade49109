package unnamed

/**
 * The DAOs' insert adapters (Room's EntityInsertAdapter); id picks the table: 0 icon_pack,
 * 1 widget_data (a row with the same appWidgetId is replaced), 2 widget_data_preset. An id of 0
 * in an AUTOINCREMENT key lets the database assign it.
 */
class ConnectionPool(private val id: Int) {
    private fun createQuery(): String = when (id) {
        0 -> "INSERT OR ABORT INTO `icon_pack` (`iconPackId`,`name`) VALUES (nullif(?, 0),?)"
        1 -> "INSERT OR REPLACE INTO `widget_data` (`appWidgetId`,`name`,`layers`,`globals`) VALUES (?,?,?,?)"
        else -> "INSERT OR ABORT INTO `widget_data_preset` (`presetId`,`name`,`layers`,`globals`) VALUES (nullif(?, 0),?,?,?)"
    }

    private fun bind(statement: SqlStatement, entity: Any) {
        when (id) {
            0 -> {
                entity as IconPackBased
                statement.bindLong(1, entity.iconPackId)
                statement.bindText(2, entity.name)
            }
            1 -> {
                entity as WidgetDataBased
                statement.bindLong(1, entity.appWidgetId.toLong())
                if (entity.name != null) statement.bindText(2, entity.name)
                statement.bindText(3, entity.layers)
                statement.bindText(4, entity.globals)
            }
            else -> {
                entity as WidgetPresetEntity
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.layersJson)
                statement.bindText(4, entity.sessionJson)
            }
        }
    }

    /** Inserts entity and returns the rowid of its row. */
    fun insertAndReturnId(connection: DatabaseConnection, entity: Any): Long {
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        return connection.prepare("SELECT last_insert_rowid()").use { statement ->
            statement.step()
            statement.getLong(0)
        }
    }
}
