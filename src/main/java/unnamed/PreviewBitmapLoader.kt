package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun loadPreviewBitmap(
    previewSource: RenderStep,
    callback: (Boolean, RenderResult?) -> Unit,
    isFinal: Boolean
) {
    // A failed load becomes a null result, so the callback still runs once with isFinal unchanged, unless the load is cancelled.
    val result = try {
        previewSource.render()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Error) {
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "EditorScene", "Failed to get preview bitmap", e)
            }
        }
        null
    }
    callback(isFinal, result)
}
