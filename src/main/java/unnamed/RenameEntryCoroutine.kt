/*
 * Writes the new name for the image entry's id through the model's database.
 */
package unnamed

suspend fun RenameEntryCoroutine(store: ImageLibraryModel, entry: LocalImage, newName: String) {

    val database = store.repository.dao.database
    DatabaseWrites.perform(database, ImageNameUpdate(newName, entry.id, 0))
}
