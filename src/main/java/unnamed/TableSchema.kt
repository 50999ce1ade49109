package unnamed

import androidx.room.util.TableInfo

/** Stands for Room's TableInfo: a table's schema, expected or read from the database. */
class TableSchema(@JvmField val info: TableInfo) {
    constructor(
        name: String,
        columns: Map<String, TableColumn>,
        foreignKeys: Set<TableInfo.ForeignKey>,
        indices: Set<TableInfo.Index>,
    ) : this(TableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices))

    override fun equals(other: Any?): Boolean = other is TableSchema && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()
}
