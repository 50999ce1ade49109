/*
 * Saves the current widget as a named preset, reporting progress in saver.state as PresetSaving,
 * then PresetSaved or PresetSaveFailed. The preset holds the widget's PreviewItem layers, its
 * globals and the path to preview.png.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SavePresetAction(private val saver: PresetSaver, private val presetName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Replaces whatever state is present, retrying only when another writer changed it
            // between the read and the set.
            do {
                val current = saver.state.value
            } while (!saver.state.compareAndSet(current, PresetSaving))

            val widget = saver.widgetRepository.loadWidget(saver.widgetId)
            // With no stored widget, the preset gets no preview, no layers and a new Session.
            val preview = if (widget == null) {
                null
            } else {
                saver.widgetRepository.baseDir.resolve("widgetData").resolve(widget.appWidgetId.toString()).resolve("preview.png")
            }
            val preset = PresetData(0L, this.presetName, widget?.layers?.filterIsInstance<PreviewItem>() ?: emptyList(), widget?.globals ?: Session())
            saver.presetStore.backupWidgetFile(preset, preview)

            do {
                val current = saver.state.value
            } while (!saver.state.compareAndSet(current, PresetSaved))
        } catch (e: Exception) {
            val logger = AppLogger.logger
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "", "Failed to save preset", e)
            }
            do {
                val current = saver.state.value
            } while (!saver.state.compareAndSet(current, PresetSaveFailed))
        }
    }
}
