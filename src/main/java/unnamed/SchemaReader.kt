package unnamed

import androidx.room.util.TableInfo

/** Stands for Room's TableInfo.read: the schema of a table as the database has it. */
object SchemaReader {
    @JvmStatic
    fun read(connection: DatabaseConnection, tableName: String): TableSchema =
        TableSchema(TableInfo.read(connection.db, tableName))
}
