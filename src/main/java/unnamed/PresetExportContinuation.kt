package unnamed

internal fun presetExportContinuation(
    target: PresetTarget,
    sceneState: PresetSceneState,
    destination: ExportDestination,
): suspend TaskScope.() -> Unit = {
    try {
        if (target is PresetData) {
            val exporter = sceneState.exporter
            // The export runs on the io dispatcher; failures are logged, not rethrown.
            CollectionUtils.withContext(
                DispatcherHolder.io,
                ExportPresetZipCoroutine(exporter, destination, target.id, null),
            )
        }
    } catch (e: Exception) {
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Error) {
            // Only the PresetData branch can throw, so this cast holds.
            val message = "Failed to export preset with id " + (target as PresetData).id
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "PresetScene", message, e)
            }
        }
    }
}
