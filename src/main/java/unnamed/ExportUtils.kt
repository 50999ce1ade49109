package unnamed

import java.io.File
import java.io.OutputStream

/** Helpers of ExportPresetZipCoroutine (WidgetUtilsKt.copyFileToZip does the same copy). */
object ExportUtils {
    /** Copies the bytes of file to out; out, the open zip entry, stays open. */
    fun copyFileTo(file: File, out: OutputStream) {
        file.inputStream().buffered().use { it.copyTo(out) }
    }
}
