/*
 * Builds an Intent with the VIEW action and the receiver parsed as its data URI; when parsing
 * throws, the failure is logged at error level under toViewIntent and null is returned.
 */
package unnamed

import android.content.Intent
import android.net.Uri

fun String.toViewIntent(): Intent? {
    val uri: Uri? = try {
        Uri.parse(this)
    } catch (e: Exception) {
        val logger = AppLogger.logger
        val severity = LogLevel.Error
        if ((logger.values as LogConfig).level <= severity) {
            val message = "Failed to get uri for $this"
            if ((logger.values as LogConfig).level <= severity) {
                logger.reportLog(severity, "toViewIntent", message, e)
            }
        }
        null
    }
    return if (uri != null) Intent("android.intent.action.VIEW").setData(uri) else null
}
