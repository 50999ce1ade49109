package unnamed

import kotlinx.coroutines.flow.Flow

/** An image of the image library (a row of local_image): a picture the app keeps itself, under the name the user gave it. */
data class LocalImage(val id: Long, val name: String)

/** Where the image library is stored: local_image of the app's database. */
class LocalImageDao(@JvmField val database: DatabaseBase) {
    /** Every image of the library, again after each change to local_image. */
    fun observeAll(): Flow<List<LocalImage>> =
        observeTables(database, arrayOf("local_image")) { connection ->
            connection.prepare("SELECT id, name FROM local_image").use { statement ->
                val rows = mutableListOf<LocalImage>()
                while (statement.step()) rows.add(LocalImage(statement.getLong(0), statement.getText(1)))
                rows
            }
        }
}

/** Deletes the local_image row with id. */
class ImageDelete(private val id: Long) : (DatabaseConnection) -> Unit {
    override fun invoke(connection: DatabaseConnection) {
        connection.prepare("DELETE FROM local_image WHERE id = ?").use { statement ->
            statement.bindLong(1, id)
            statement.step()
        }
    }
}

/** The image library's store. */
class ImageLibraryRepository(val dao: LocalImageDao)

/** What the image library works on (RenameEntryCoroutine renames through it). */
class ImageLibraryModel(val repository: ImageLibraryRepository)

/** Sets the name of the local_image row with id (kind 0 is the only kind used). */
class ImageNameUpdate(private val name: String, private val id: Long, private val kind: Int) : (DatabaseConnection) -> Unit {
    override fun invoke(connection: DatabaseConnection) {
        connection.prepare("UPDATE local_image SET name = ? WHERE id = ?").use { statement ->
            statement.bindText(1, name)
            statement.bindLong(2, id)
            statement.step()
        }
    }
}

/** Runs a write on the database, in a transaction, off the main thread. */
object DatabaseWrites {
    suspend fun perform(database: DatabaseBase, write: (DatabaseConnection) -> Unit) =
        runInDatabase(write, database, false, true)
}
