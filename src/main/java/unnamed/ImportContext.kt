package unnamed

import android.content.Context
import java.io.File
import java.io.InputStream
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip
import okio.sink
import okio.source

/**
 * What PresetImportContinuation imports a preset zip with: the preset store, and fileImporter,
 * which takes in the zip's fonts that are to be imported.
 */
class ImportContext(
    val context: Context,
    val widgetStore: WidgetDataRepository,
    val fileImporter: suspend (List<File>) -> Unit,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) {
    /**
     * Unpacks a zip as ExportPresetZipCoroutine writes it into the scratch folder and decodes its
     * widget_data_preset.json; a zip without that entry throws FileNotFoundException.
     */
    fun readPresetZip(input: InputStream): ImportParams {
        val cacheDir = context.cacheDir.toOkioPath()
        val folder = cacheDir.resolve("temp_importing_widget_data_preset")
        val zipFile = cacheDir.resolve("temp_importing_widget_data_preset.zip")
        fileSystem.sink(zipFile).buffer().use { it.writeAll(input.source()) }
        fileSystem.deleteRecursively(folder)

        val root = "/".toPath()
        val zip = fileSystem.openZip(zipFile)
        val presetData = zip.read(root.resolve("widget_data_preset.json")) {
            AppJson.decodeFromString(PresetData.serializer(), readUtf8())
        }
        // The zip's file system keeps entry names under its root, so none resolves outside folder.
        val entries = zip.listRecursively(root).filter { zip.metadata(it).isRegularFile }
            .map { it.relativeTo(root) }.toList()
        for (entry in entries) {
            val target = folder.resolve(entry)
            fileSystem.createDirectories(target.parent!!)
            zip.read(root.resolve(entry)) { fileSystem.write(target) { writeAll(this@read) } }
        }
        fileSystem.delete(zipFile)

        val preview = "preview.png".toPath()
        val presetEntries = listOf(preview, "widget_data_preset.json".toPath(), "schema_version.txt".toPath())
        // The font files (under fontFiles, CustomFontFile.fontPath) go to fileImporter, not with the other files.
        val fonts = entries.filter { it.parent?.name == FONT_FILES }
        return ImportParams(
            presetData,
            entries - presetEntries.toSet() - fonts.toSet(),
            fonts.map { ImportingFontFile(it.toString(), true) },
            if (preview in entries) folder.resolve(preview) else null,
            presetData.layers.mapNotNull { ((it as? ColdImageLayer)?.imageUriSource as? FileUri)?.file?.iconPack }.distinct()
                .map { ImportingIconPack(it.id, it.name, DefaultIconPackOption) },
        )
    }

    /**
     * Puts the zip's files from cacheDirectory where the app keeps them, at the same paths under
     * its base directory that the export took them from, and gives the preset to store.
     */
    fun preparePresetData(presetData: PresetData, files: List<Path>, cacheDirectory: Path): PresetData {
        val baseDir = StoragePaths.baseDir(context)
        for (file in files) {
            val target = baseDir.resolve(file)
            fileSystem.createDirectories(target.parent!!)
            fileSystem.copy(cacheDirectory.resolve(file), target)
        }
        return presetData
    }
}
