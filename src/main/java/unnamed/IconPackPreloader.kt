/*
 * Loads the preset for the import screen and publishes its progress through mutableUiStateFlow.
 * The state is PresetLoading first, then PresetLoaded with the preset and the icon-pack options,
 * or PresetLoadFailed on any error other than cancellation.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ImportPresetModel.preloadIconPacks() {
    try {
        mutableUiStateFlow.update { PresetLoading }
        // The preset is read on the IO dispatcher, and only the first emitted list of custom icon
        // packs is used.
        val preset = withContext(Dispatchers.IO) {
            presetRepository.loadPreset(presetId)
        }
        val customIconPacks = iconPackRepository.getCustomIconPacks().first()
        mutableUiStateFlow.update {
            // The default option always comes first, followed by one option per custom pack, so an
            // empty custom list still gives one option.
            PresetLoaded(
                preset,
                listOf(DefaultIconPackOption) + customIconPacks.map { pack -> CustomIconPackOption(pack) },
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of showing a load failure.
        if (e is CancellationException) throw e
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Error) {
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "ImportPresetScene", "Failed to preload", e)
            }
        }
        mutableUiStateFlow.update { PresetLoadFailed }
    }
}
