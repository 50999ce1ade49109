/*
 * Builds a coroutine block that exports a preset to the given Uri. It runs
 * ExportPresetZipCoroutine on Dispatchers.IO only when the target is a PresetData. Any Exception
 * is caught and logged with the preset id when the configured log level allows Error.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun presetExportContinuation(
    target: Any,
    sceneState: PresetSceneState,
    destination: Uri,
): suspend CoroutineScope.() -> Unit = {
    try {
        if (target is PresetData) {
            val exporter = sceneState.exporter
            withContext(
                Dispatchers.IO,
            ) { ExportPresetZipCoroutine(exporter, destination, target.id) }
        }
    } catch (e: Exception) {
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Error) {
            // This cast cannot fail here, because only the PresetData branch can throw.
            val message = "Failed to export preset with id " + (target as PresetData).id
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "PresetScene", message, e)
            }
        }
    }
}
