package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What an image source needs to give its URI: the media playing (album cover, player icon), the
 * link cache and the directory icon packs are kept in.
 */
class ImageUriResolver(
    val media: MediaSessionHolder,
    val provider: ImageUriProvider,
    val filesDir: CacheDirectory,
) {
    suspend fun resolve(source: UriSource): String? = source.resolveUri(this)

    /** The picture at [uri] (a content:, file: or android.resource: URI), decoded. */
    suspend fun loadBitmap(uri: String): Bitmap = withContext(Dispatchers.IO) {
        media.context.contentResolver.openInputStream(Uri.parse(uri)).use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Not an image: $uri")
    }
}
