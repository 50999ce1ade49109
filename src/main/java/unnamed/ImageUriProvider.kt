/*
 * Turns an image key into a locally usable URI. Keys that are not HTTP or HTTPS pass through
 * unchanged. Remote URLs are cached under cacheDir in a file named after the SHA-256 hex of the
 * URL, and a file URI for that file is returned. resolveImageUri checks freshness from the file's
 * modification time against freshnessWindow and calls downloadToFile only when the file is missing
 * or stale. Download errors are logged and swallowed, so the returned URI can point to an old or
 * absent file.
 */
package unnamed

import android.net.Uri
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.http.Url
import java.io.File
import java.security.MessageDigest
import kotlinx.datetime.Clock
import okio.Path

class ImageUriProvider(val client: NetworkModule, val cacheDir: Path) {
    val freshnessWindow by lazy(LazyDefaults(20))

    /**
     * @return local URI if [key] is remote URI or returns it unchanged
     */
    suspend fun resolveImageUri(key: String): String {
        if (!key.startsWith("http://", ignoreCase = true) && !key.startsWith(
                "https://",
                ignoreCase = true
            )
        ) return key
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Debug) {
            val message = "Network image: $key"
            if ((logger.values as LogConfig).level <= LogLevel.Debug) {
                logger.reportLog(LogLevel.Debug, "ImageUriProvider", message, null)
            }
        }

        val url = Url(key)

        // The hash covers the parsed URL's string form, so the same URL always maps to the same
        // cache file.
        val digest = MessageDigest.getInstance("SHA-256").digest(url.toString().toByteArray())
        // Hex-encode the digest, two characters per byte
        val hexDigits = "0123456789abcdef".toCharArray()
        // SHA-256 yields 32 bytes, giving 64 hex characters.
        val hexChars = CharArray(digest.size * 2)
        var index = 0
        for (byte in digest) {
            // Masking with 0xff turns a negative byte into 0..255 first; for example byte -1
            // becomes 255, whose high and low nibbles are both 15, giving "ff".
            hexChars[index++] = hexDigits[(byte.toInt() and 0xff) shr 4]
            hexChars[index++] = hexDigits[byte.toInt() and 0xf]
        }
        val urlHash = String(hexChars)
        val cacheFile = cacheDir.resolve("$urlHash.cache", false).toFile()
        var isFresh = false
        if (cacheFile.exists()) {
            // Now is taken in whole seconds times 1000, then the file's lastModified milliseconds
            // are subtracted.
            val ageMs = (Clock.System.now().epochSeconds * 1000L) - cacheFile.lastModified()
            isFresh = ageMs < freshnessWindow.toInt()
            val freshLogger = AppLogger.logger
            if ((freshLogger.values as LogConfig).level <= LogLevel.Debug) {
                val message = "isFresh. ageMs: $ageMs"
                if ((freshLogger.values as LogConfig).level <= LogLevel.Debug) {
                    freshLogger.reportLog(LogLevel.Debug, "ImageUriProvider", message, null)
                }
            }
        }


        if (!isFresh) {
            // The download overwrites the cache file, and the URI below is returned whether or not
            // it succeeded.
            downloadToFile(key, cacheFile)
        }

        return Uri.fromFile(cacheFile).toString()
    }

    suspend fun downloadToFile(url: String, file: File) {
        try {
            // The body is read inside execute, while the response is still open, and written in
            // one call that replaces any earlier content.
            client.httpClient.prepareGet(url).execute { response ->
                file.writeBytes(response.body<ByteArray>())
            }
        } catch (e: Exception) {
            val logger = AppLogger.logger
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                val message = "Failed to get from remote: $url"
                if ((logger.values as LogConfig).level <= LogLevel.Error) {
                    logger.reportLog(LogLevel.Error, "ImageUriProvider", message, e)
                }
            }
        }
    }
}
