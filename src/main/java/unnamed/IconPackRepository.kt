package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path

/** The imported icon packs: rows of icon_pack, their icon files under [filesDir]. */
class IconPackRepository(
    private val dao: IconPackDao,
    private val filesDir: Path,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) {
    /** Every imported pack, again after each change to icon_pack. */
    fun getCustomIconPacks(): Flow<List<IconPack>> =
        dao.observeAll().map { rows -> rows.map { IconPack(it.iconPackId, it.name) } }

    /**
     * Stores a pack named [name] and copies [svgFiles] into its directory, each under its name
     * without ".svg" (IconFile adds it back as svgFileName). The row comes first: its id names the
     * directory.
     */
    suspend fun importIconPack(name: String, svgFiles: List<Path>): IconPack {
        val pack = IconPack(dao.insert(IconPackBased(0, name)), name)
        val directory = pack.directory(filesDir)
        withContext(Dispatchers.IO) {
            fileSystem.createDirectories(directory)
            for (file in svgFiles) fileSystem.copy(file, directory.resolve(file.name.removeSuffix(".svg")))
        }
        return pack
    }

    /** Deletes [pack]'s row and its icon files. */
    suspend fun deleteIconPack(pack: IconPack) {
        runInDatabase({ connection ->
            connection.prepare("DELETE FROM icon_pack WHERE iconPackId = ?").use { it.bindLong(1, pack.id); it.step() }
        }, dao.database, false, true)
        withContext(Dispatchers.IO) { fileSystem.deleteRecursively(pack.directory(filesDir)) }
    }

    /** The icons of [pack], by file name; none for a pack whose directory is gone. */
    fun icons(pack: IconPack): List<IconFile> =
        fileSystem.listOrNull(pack.directory(filesDir)).orEmpty().map { IconFile(it.name, pack) }.sortedBy { it.fileName }
}
