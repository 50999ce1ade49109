/*
 * Exercises ImageUriResolver with downloads answered by an OkHttp interceptor, so every fetch is
 * counted in downloads and served in process. The resolver is built from a MediaSessionHolder, an
 * ImageUriProvider caching under the cache directory, and the files directory. The tests cover
 * several cases: a link resolved twice costs one download and leaves its bytes on disk, and a
 * gallery URI comes back unchanged. Neither a thrown IOException nor a 404 leaves a cache file.
 * The album cover is taken from the registered media controller's metadata.
 */
package io.github.quanolix.sukko.core.assets

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.AlbumCoverUri
import unnamed.AppJson
import unnamed.GalleryImageUriSource
import unnamed.ImageUriProvider
import unnamed.ImageUriResolver
import unnamed.MediaSessionHolder
import unnamed.NetworkModule
import unnamed.UriSource
import unnamed.UrlUri

@RunWith(AndroidJUnit4::class)
class ImageSourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Counts interceptor calls across every resolver a test builds; JUnit makes a new instance per
     * test, so each test starts from 0.
     */
    private var downloads = 0

    /** OkHttp's engine answered by an interceptor: no request leaves the process. */
    private fun resolver(code: Int = 200, answer: () -> ByteArray): ImageUriResolver {
        // answer() runs inside the interceptor, so an exception it throws comes out of the HTTP
        // call itself; only the status code varies, and the message is always "OK".
        val network = NetworkModule {
            addInterceptor { chain ->
                downloads++
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("OK")
                    .body(answer().toResponseBody()).build()
            }
        }
        val provider = ImageUriProvider(network, context.cacheDir.toOkioPath())
        return ImageUriResolver(MediaSessionHolder(context), provider, context.filesDir.toOkioPath())
    }

    @Test
    fun linkImageIsDownloadedOnceThenReadFromTheCache() = runBlocking {
        val images = resolver { byteArrayOf(1, 2, 3) }
        // Both resolves use the same link, so a second network call would make downloads 2.
        val first = images.resolve(UrlUri("https://example.org/a.png"))!!
        val second = images.resolve(UrlUri("https://example.org/a.png"))
        assertEquals(1, downloads)
        assertEquals(first, second)
        // The returned string is a URI whose path is the cached file, holding exactly the three
        // answered bytes.
        assertEquals(listOf<Byte>(1, 2, 3), android.net.Uri.parse(first).path!!.let { java.io.File(it).readBytes().toList() })
        assertEquals("content://media/1", images.resolve(GalleryImageUriSource("content://media/1")))
    }

    @Test
    fun failedDownloadLeavesNoCacheFile() = runBlocking {
        // The failed download still yields a non-null URI; only the absence of a file at its path
        // is checked.
        val uri = resolver { throw IOException("offline") }.resolve(UrlUri("http://example.org/b.png"))!!
        assertFalse(java.io.File(android.net.Uri.parse(uri).path!!).exists())
        // A link that answers 404 is not stored as its picture either.
        val missing = resolver(404) { "Not Found".toByteArray() }.resolve(UrlUri("http://example.org/c.png"))!!
        assertFalse(java.io.File(android.net.Uri.parse(missing).path!!).exists())
    }

    @Test
    fun albumCoverComesFromTheCurrentMediaInfo() = runBlocking {
        val images = resolver { ByteArray(0) }
        // Before any controller is registered with the session manager, the cover resolves to
        // null.
        assertEquals(null, images.resolve(AlbumCoverUri))
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(
            MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, "content://art/7").build()
        )
        // Once the controller with that metadata is registered, the resolve returns its album-art
        // URI unchanged.
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        assertEquals("content://art/7", images.resolve(AlbumCoverUri))
        val json = AppJson.encodeToString(UriSource.serializer(), AlbumCoverUri)
        assertEquals(AlbumCoverUri, AppJson.decodeFromString(UriSource.serializer(), json))
    }
}
