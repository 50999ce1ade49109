package unnamed

import java.io.File
import java.io.OutputStream

/** Helpers of ExportPresetZipCoroutine (WidgetUtilsKt.copyFileToZip does the same copy). */
object ExportUtils {
    /** The preset as the zip carries it: the stored row decoded in full, layers and globals. */
    fun prepareForExport(preset: WidgetPresetEntity): PresetData = WidgetDataRepository.loadState(preset, true)

    /** Copies the bytes of file to out; out, the open zip entry, stays open. */
    fun copyFileTo(file: File, out: OutputStream) {
        file.inputStream().buffered().use { it.copyTo(out) }
    }
}
