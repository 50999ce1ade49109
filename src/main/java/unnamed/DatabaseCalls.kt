package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * Room 2.7's createFlow and performSuspending, which the DAO code runs its statements through,
 * handed on to Room 2.6.1's CoroutinesRoom.
 */

/** Runs block on a connection now and again after each change to one of tableNames. */
fun <R> observeTables(db: RoomDatabase, tableNames: Array<String>, block: (DatabaseConnection) -> R): Flow<R> =
    CoroutinesRoom.createFlow(db, false, tableNames, Callable {
        block(DatabaseConnection(db.openHelper.writableDatabase))
    })

/**
 * Runs block on a connection off the main thread, in a transaction when inTransaction is true.
 * Room 2.6.1 has one connection for reads and writes, so isReadOnly picks nothing here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun <R> runInDatabase(
    block: (DatabaseConnection) -> R,
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): R = CoroutinesRoom.execute(db, inTransaction, Callable {
    if (inTransaction) {
        db.runInTransaction(Callable { block(DatabaseConnection(db.openHelper.writableDatabase)) })
    } else {
        block(DatabaseConnection(db.openHelper.writableDatabase))
    }
})
