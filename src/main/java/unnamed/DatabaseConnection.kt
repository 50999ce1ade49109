package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Stands for androidx.sqlite's SQLiteConnection (sqlite 2.5, which Room 2.7 hands to its open
 * delegate and DAOs). Room 2.6.1 opens a SupportSQLiteDatabase; this hands statements on to it.
 */
class DatabaseConnection(@JvmField val db: SupportSQLiteDatabase) {
    fun prepare(sql: String): SqlStatement = SupportSqlStatement(db, sql)
}
