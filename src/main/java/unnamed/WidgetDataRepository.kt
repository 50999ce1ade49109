/*
 * Keeps widget presets as rows of widget_data_preset plus one file per preset under the cache
 * directory. Rows are read into WidgetPresetEntity by column position and turned into PresetData
 * by loadState. The observed list leaves layers and session undecoded, while findState decodes
 * both. backupWidgetFile inserts the row first so that its returned id names the cache file, then
 * copies the source and releases it through fileStore. clearWidgetData deletes the file before the
 * row, because the file path comes from the loaded preset.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okio.Path

class WidgetDataRepository(
    val dao: ContextHolder,
    private val context: Context,
    private val fileStore: FileStore,
) {

    /**
     * Each entity goes through loadState(entity, false), so listed presets carry only id and name,
     * with empty layers and a default Session; mapLatest cancels an unfinished mapping as soon as
     * a newer list is emitted.
     */
    fun observeWidgetData(): Flow<List<PresetData>> =
        observeTables(dao.database, arrayOf("widget_data_preset")) { connection ->
            connection.prepare("SELECT * FROM widget_data_preset").use { statement ->
                val entities = mutableListOf<WidgetPresetEntity>()
                // Columns are read by index from SELECT *, so the table's column order must stay
                // id, name, layers JSON, session JSON to match the WidgetPresetEntity constructor.
                while (statement.step()) {
                    entities.add(
                        WidgetPresetEntity(
                            statement.getLong(0),
                            statement.getText(1),
                            statement.getText(2),
                            statement.getText(3)
                        )
                    )
                }
                entities
            }
        }.mapLatest { entities ->
            entities.map { entity -> loadState(entity, false) }
        }

    suspend fun clearWidgetData(id: Long) {
        // The lookup must come before the DELETE: once the row is gone, findState returns null and
        // the file path can no longer be derived.
        val existing = findState(id)
        if (existing != null) {
            val file = existing.presetFileIn(context.cacheDirPath()).toFile()
            // The Boolean from delete() is ignored, so the row is still removed when the file
            // cannot be deleted or never existed.
            file.delete()
        }

        runInDatabase({ connection ->
            connection.prepare("DELETE FROM widget_data_preset WHERE presetId = ?").use { statement ->
                statement.bindLong(1, id)
                statement.step()
            }
        }, dao.database, false, true)
    }

    suspend fun backupWidgetFile(preset: PresetData, sourceFile: Path?): Long {
        val entity = WidgetPresetEntity(
            id = 0, name = preset.name,
            layersJson = AppJson.encodeToString(preset.layers),
            sessionJson = AppJson.encodeToString(preset.session)
        )
        // The entity is built with id = 0, and the id returned by the insert is what names the
        // destination file below and what this method returns.
        val entityId = runInDatabase({ connection ->
            dao.pool.insertAndReturnId(connection, entity)
        }, dao.database, false, true)

        if (sourceFile != null) {
            val source = sourceFile.toFile()
            val dest = preset.copy(id = entityId).presetFileIn(context.cacheDirPath()).toFile()
            // These checks run after the insert, so a throw here leaves the new row in the table
            // without a cache file.
            if (!source.exists()) {
                throw NoSuchFileException(source, null, "The source file doesn't exist.")
            }
            if (dest.exists() && !dest.delete()) {
                throw FileAlreadyExistsException(
                    source,
                    dest,
                    "Tried to overwrite the destination, but failed to delete it."
                )
            }

            // A directory source only gets dest created by mkdirs, and its entries are not read
            // here; since an existing dest was deleted above, mkdirs returning false is treated as
            // a failure.
            if (!source.isDirectory) {
                // copying a regular file
                dest.parentFile?.mkdirs()

                source.inputStream().use { inp ->
                    dest.outputStream().use { out ->
                        inp.copyTo(out)
                    }
                }
            } else {
                if (!dest.mkdirs()) {
                    throw FileSystemException(source, dest, "Failed to create target directory.")
                }
            }

            // Reached only when copying or directory creation succeeded; any throw above skips the
            // release.
            fileStore.release(sourceFile)
        }

        return entityId
    }

    /** Renames the preset with id. */
    suspend fun rename(id: Long, name: String) {
        runInDatabase(presetNameUpdate(name, id), dao.database, false, true)
    }

    /**
     * Unlike the list flow, this decodes layers and session; the result is null when no row has
     * that id.
     */
    suspend fun findState(id: Long): PresetData? {
        return getById(id)?.let { entity ->
            loadState(entity, true)
        }
    }

    /** The row of widget_data_preset with id, as stored; null when there is none. */
    suspend fun getById(id: Long): WidgetPresetEntity? {
        return runInDatabase({ connection ->
            connection.prepare("SELECT * FROM widget_data_preset WHERE presetId = ?").use { statement ->
                statement.bindLong(1, id)
                if (statement.step()) {
                    WidgetPresetEntity(
                        statement.getLong(0),
                        statement.getText(1),
                        statement.getText(2),
                        statement.getText(3)
                    )
                } else {
                    null
                }
            }
        }, dao.database, true, false)
    }

    companion object {
        /**
         * With includeLayers false neither JSON column is decoded, so malformed layersJson or
         * sessionJson only throws from decodeFromString when called with true.
         */
        fun loadState(entity: WidgetPresetEntity, includeLayers: Boolean): PresetData {
            return PresetData(
                id = entity.id, name = entity.name,
                layers = if (includeLayers) {
                    AppJson.decodeFromString(entity.layersJson)
                } else {
                    emptyList()
                },
                session = if (includeLayers) {
                    AppJson.decodeFromString<Session>(entity.sessionJson)
                } else {
                    Session()
                },
            )
        }
    }
}

/** Sets the name of the widget_data_preset row with id (WidgetDataRepository.rename runs it). */
fun presetNameUpdate(name: String, id: Long): (DatabaseConnection) -> Unit = { connection ->
    connection.prepare("UPDATE widget_data_preset SET name = ? WHERE presetId = ?").use { statement ->
        statement.bindText(1, name)
        // Bind indices are 1-based and follow the order of the ? marks: name fills the first and
        // id the second.
        statement.bindLong(2, id)
        statement.step()
    }
}
