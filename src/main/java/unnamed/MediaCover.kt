/*
 * Gets the playing media's cover as a bitmap and caches it. Embedded artwork bytes are decoded if
 * present; otherwise the artwork URI is loaded, and the loader's future is awaited by suspending.
 * With no bitmap it logs an error and returns null; otherwise it returns what saveToCache gives
 * for the name media.cover.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun extractCover(info: MediaArtwork, context: Context, loader: ImageLoader): Any? {
    val bitmap: Bitmap?
    val artwork = info.artworkData
    val future: BitmapFuture?
    if (artwork != null) {
        future = loader.decodeBytes(artwork)
    } else {
        val uri: Uri? = info.artworkUri
        future = if (uri != null) {
            loader.loadUri(uri)
        } else {
            null
        }
    }
    if (future == null) {
        bitmap = null
    } else {
        // The block's return value becomes the call's result, unless it is the suspension marker,
        // in which case the coroutine waits until the continuation wrapped in the task is resumed.
        bitmap = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val task = CancellableTask(1, continuation.intercepted())
            task.initCancellability()
            val callback = ResumeCallback(5, task)
            future.addListener(FutureListener(0, future, callback), ImmediateExecutor.INSTANCE)
            task.getResult()
        } as Bitmap?
    }
    if (bitmap == null) {
        val logger = AppLogger.logger
        val minLevel = (logger.values as LogConfig).level
        val level = LogLevel.Error
        // A message is reported only when the configured level is at or below its own level: with
        // Warn set, this Error is logged but the Debug message below is not.
        if (minLevel.compareTo(level) <= 0 && (logger.values as LogConfig).level.compareTo(level) <= 0) {
            logger.reportLog(level, "MediaListener", "extractCoverUri: Not bitmap or uri", null)
        }
        return null
    }
    val logger = AppLogger.logger
    val minLevel = (logger.values as LogConfig).level
    val level = LogLevel.Debug
    if (minLevel.compareTo(level) <= 0 && (logger.values as LogConfig).level.compareTo(level) <= 0) {
        logger.reportLog(level, "MediaListener", "Found cover bitmap", null)
    }
    return BitmapFiles.saveToCache(bitmap, context, "media.cover")
}
