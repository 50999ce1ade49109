/*
 * Puts a SqlStatement on a SupportSQLiteDatabase. Bound values collect in a positional list that
 * step() hands either to a query, whose cursor is kept across calls, or to a freshly compiled
 * statement. The getters all read the current row of that kept cursor. reset() and close() both
 * close and drop it, so the next step() of a query runs it again with the bindings present then.
 */
package unnamed

import android.database.Cursor
import android.database.DatabaseUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A prepared statement of a DatabaseConnection, on a SupportSQLiteDatabase. The first step() of
 * a query opens a cursor and each step() moves to its next row; any other statement runs once on
 * each step(), which then reports no row.
 */
class SupportSqlStatement(private val db: SupportSQLiteDatabase, private val sql: String) : SqlStatement {
    private val bindings = ArrayList<Any?>()
    private var cursor: Cursor? = null

    private fun bind(index: Int, value: Any?) {
        // Indexes are 1-based, as in SQLite: binding index 3 on an empty list pads it to [null,
        // null] and then adds the value, giving [null, null, 3].
        while (bindings.size < index) bindings.add(null)
        bindings[index - 1] = value
    }

    override fun bindLong(index: Int, value: Long) = bind(index, value)

    override fun bindText(index: Int, value: String) = bind(index, value)

    override fun clearBindings() = bindings.clear()

    override fun step(): Boolean {
        val type = DatabaseUtils.getSqlStatementType(sql)
        if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA) {
            // The cursor is opened only on the first step(), with the bindings of that moment;
            // later binds reach the query only after reset().
            val rows = cursor ?: db.query(SimpleSQLiteQuery(sql, bindings.toTypedArray())).also { cursor = it }
            return rows.moveToNext()
        }
        db.compileStatement(sql).use { statement ->
            bindings.forEachIndexed { i, value ->
                when (value) {
                    // List position i is parameter i + 1, and any value that is neither null nor
                    // Long is cast to String.
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, value)
                    else -> statement.bindString(i + 1, value as String)
                }
            }
            statement.execute()
        }
        return false
    }

    /**
     * A query's cursor exists only after its first step() and until reset(); before that the !!
     * throws.
     */
    private fun row(): Cursor = cursor!!

    override fun getLong(index: Int): Long = row().getLong(index)

    override fun getText(index: Int): String = row().getString(index)

    override fun isNull(index: Int): Boolean = row().isNull(index)

    override fun getColumnCount(): Int = row().columnCount

    override fun getColumnName(index: Int): String = row().getColumnName(index)

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    override fun close() = reset()
}
