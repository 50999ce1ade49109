package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Path

/**
 * What an image source needs to give its URI: the media playing (album cover, player icon), the
 * link cache and the directory icon packs are kept in.
 */
class ImageUriResolver(
    val media: MediaSessionHolder,
    val provider: ImageUriProvider,
    val filesDir: Path,
) {
    suspend fun resolve(source: UriSource): String? = source.resolveUri(this)

    /** The picture at [uri] (a content:, file: or android.resource: URI), decoded; an SVG (an icon pack's icon) drawn by AndroidSVG. */
    suspend fun loadBitmap(uri: String): Bitmap = withContext(Dispatchers.IO) {
        val bytes = media.context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() } ?: ByteArray(0)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: drawSvg(bytes)
            ?: throw IOException("Not an image: $uri")
    }

    /** The SVG in bytes drawn at its document size (its view box's where it gives none), or null when bytes hold no SVG. */
    private fun drawSvg(bytes: ByteArray): Bitmap? {
        val svg = try { SVG.getFromInputStream(bytes.inputStream()) } catch (e: SVGParseException) { return null }
        val box = svg.documentViewBox
        val width = svg.documentWidth.takeIf { it > 0 } ?: box?.width() ?: return null
        val height = svg.documentHeight.takeIf { it > 0 } ?: box?.height() ?: return null
        val bitmap = Bitmap.createBitmap(width.roundToInt().coerceAtLeast(1), height.roundToInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        svg.renderToCanvas(Canvas(bitmap), RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()))
        return bitmap
    }
}
