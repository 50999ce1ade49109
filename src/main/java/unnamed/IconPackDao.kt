package unnamed

import kotlinx.coroutines.flow.Flow

/** Reads and writes icon_pack, the imported icon packs. */
class IconPackDao(@JvmField val database: DatabaseBase) {
    @JvmField val insertAdapter = ConnectionPool(0)

    /** Every imported icon pack, again after each change to the table. */
    fun observeAll(): Flow<List<IconPackBased>> =
        observeTables(database, arrayOf("icon_pack")) { connection ->
            connection.prepare("SELECT * FROM icon_pack").use { statement ->
                val rows = mutableListOf<IconPackBased>()
                while (statement.step()) rows.add(IconPackBased(statement.getLong(0), statement.getText(1)))
                rows
            }
        }

    /** Stores iconPack and returns its id; an id of 0 lets the database assign one. */
    suspend fun insert(iconPack: IconPackBased): Long =
        runInDatabase({ connection ->
            insertAdapter.insertAndReturnId(connection, iconPack)
        }, database, false, true)
}
