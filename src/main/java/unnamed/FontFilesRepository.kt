package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

/** The folder of imported font files under the app's base directory (StoragePaths), the path a preset's zip carries them under. */
const val FONT_FILES = "fontFiles"

/** Where imported font files are kept: fontFiles under the app's base directory. */
fun Context.fontStorage(): Path = StoragePaths.baseDir(this).resolve(FONT_FILES)

/** The font files the user imported, each kept in [fontStorage] under its own name. */
class FontFilesRepository(private val fontStorage: Path, private val fileSystem: FileSystem = FileSystem.SYSTEM) {
    private val fontFiles = MutableStateFlow(listStored())

    /** The imported files by name, again after each import. */
    fun observeFontFiles(): StateFlow<List<CustomFontFile>> = fontFiles

    /** Copies [files] into the font storage (a file of the same name is replaced); ImportContext's fileImporter. */
    suspend fun importFontFiles(files: List<File>) {
        withContext(Dispatchers.IO) {
            fileSystem.createDirectories(fontStorage)
            for (file in files) fileSystem.copy(file.toOkioPath(), fontStorage.resolve(file.name))
        }
        fontFiles.value = listStored()
    }

    /** Deletes [file] from the font storage. */
    suspend fun deleteFontFile(file: CustomFontFile) {
        withContext(Dispatchers.IO) { fileSystem.delete(fontStorage.resolve(file.fileName)) }
        fontFiles.value = listStored()
    }

    private fun listStored(): List<CustomFontFile> =
        fileSystem.listOrNull(fontStorage).orEmpty().map { CustomFontFile(it.name) }.sortedBy { it.fileName }
}
