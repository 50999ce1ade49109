/*
 * Writes one widget preset and the local files it uses into a zip at a content URI. The preset is
 * loaded by id, prepared for export, and stored as JSON with a schema version. The preview image,
 * local images and local fonts follow, each named by its path relative to the storage base
 * directory.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

suspend fun ExportPresetZipCoroutine(
    owner: PresetExporter,
    uri: Uri,
    presetId: Long
) {
    // If the resolver gives no stream, the export stops quietly and nothing is written.
    val os: OutputStream = owner.context.contentResolver.openOutputStream(uri) ?: return

    os.use {
        val found: WidgetPresetEntity? = owner.presetDao.getById(presetId)
        // A missing id throws inside use, so the output stream is still closed, but the target may
        // be left empty.
        val preset = ExportUtils.prepareForExport(found ?: error("No preset with id: $presetId"))
        val elements = preset.layers

        ZipOutputStream(os.buffered()).use { zos ->

            val presetJson: String = AppJson.encodeToString(PresetData.serializer(), preset)

            zos.putNextEntry(ZipEntry("widget_data_preset.json"))
            zos.write(presetJson.toByteArray(Charsets.UTF_8))

            val schemaVersion = "1"

            zos.putNextEntry(ZipEntry("schema_version.txt"))
            zos.write(schemaVersion.toByteArray(Charsets.UTF_8))

            val file: File = preset.presetFileIn(StoragePaths.baseDir(owner.context)).toFile()

            // The preview entry is written only when the file exists.
            if (file.exists()) {

                zos.putNextEntry(ZipEntry("preview.png"))

                ExportUtils.copyFileTo(file, zos)
            }

            // Locally stored images used by image elements
            val imageRefs = elements.filterIsInstance<ImageElement>()
                .mapNotNull { (it.image as? StoredImage)?.ref }
                .filter { it.source is LocalImage }
                .toSet()

            // imageRefs is a set, so an image used by several elements is written once; a repeated
            // entry name would make putNextEntry throw.
            for (ref in imageRefs) {
                val path = ref.filePath(StoragePaths.baseDir(owner.context))
                val imageFile: File = path.toFile()

                // Entry names are relative paths: a file at base/images/a.png is stored as
                // images/a.png.
                zos.putNextEntry(ZipEntry(path.relativeTo(StoragePaths.baseDir(owner.context)).toString()))

                ExportUtils.copyFileTo(imageFile, zos)
            }

            // Locally stored fonts used by text elements and the theme's text styles
            // (in a set, as the image refs, so that a font used twice gets one entry)
            for (font in
                elements.filterIsInstance<TextElement>().map { it.font }.filterIsInstance<CustomFont>()
                    .map { it.source }
                    .filterIsInstance<LocalFont>().toSet() +
                    preset.session.textStyles
                        .map { it.font }
                        .filterIsInstance<CustomFont>()
                        .map { it.source }
                        .filterIsInstance<LocalFont>()
            ) {
                // A set plus a list gives a set, so a font used both by an element and by a text
                // style gets one entry.
                val path = font.fontPath(StoragePaths.baseDir(owner.context))
                val fontFile: File = path.toFile()

                zos.putNextEntry(ZipEntry(path.relativeTo(StoragePaths.baseDir(owner.context)).toString()))

                ExportUtils.copyFileTo(fontFile, zos)
            }
        }
    }
}
