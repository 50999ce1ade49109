package unnamed

suspend fun loadPreviewBitmap(
    previewSource: RenderStep,
    callback: (Boolean, RenderResult?) -> Unit,
    isFinal: Boolean
) {
    // A failed load becomes a null result, so the callback still runs once with isFinal unchanged.
    val result = try {
        previewSource.loadPreview()
    } catch (e: Exception) {
        val logger = AppLogger.instance
        if (logger.config.minSeverity <= LogSeverity.Error) {
            if (logger.config.minSeverity <= LogSeverity.Error) {
                logger.log(LogSeverity.Error, "EditorScene", "Failed to get preview bitmap", e)
            }
        }
        null
    }
    callback(isFinal, result)
}
