package unnamed

import androidx.room.util.dropFtsSyncTriggers

/** Stands for Room's dropFtsSyncTriggers, run after a migration. */
object SchemaUtil {
    @JvmStatic
    fun cleanUp(connection: DatabaseConnection) = dropFtsSyncTriggers(connection.db)
}
