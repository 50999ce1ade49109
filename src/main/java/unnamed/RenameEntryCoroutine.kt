package unnamed

suspend fun RenameEntryCoroutine(store: PresetSceneState, entry: PresetData, newName: String) {

    val database = store.repository.dao.database
    // The update is keyed by the entry id and written through the DAO's underlying database.
    runInDatabase(presetNameUpdate(newName, entry.id), database, false, true)
}
