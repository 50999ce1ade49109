package unnamed

import androidx.room.util.TableInfo

/** Stands for Room's TableInfo.Column: one column of a table's expected schema. */
class TableColumn(
    name: String,
    type: String,
    notNull: Boolean,
    primaryKeyPosition: Int,
    defaultValue: String?,
    createdFrom: Int,
) {
    @JvmField val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}
