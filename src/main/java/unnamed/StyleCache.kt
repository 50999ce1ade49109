package unnamed

import androidx.compose.ui.text.font.FontFamily
import kotlinx.coroutines.sync.Mutex
import okio.Path

/**
 * The values of one kind of globals worked out in one drawing (a Request), by global id, with the
 * lock that StyleResolver holds while it works one out.
 */
class StyleCache {
    private val mutex = Mutex()
    private val values = HashMap<Long, Any>()

    fun lock() = CacheLock(mutex)

    fun values(): MutableMap<Long, Any> = values
}

/** A StyleCache's lock: acquire waits until no other resolution holds it. */
class CacheLock(private val mutex: Mutex) {
    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = mutex.unlock(owner)
}

/** A Request's caches, one a kind of global (StyleResolver picks one by the global's kind). */
class StyleCaches {
    val booleanCache = lazy { StyleCache() }
    val colorCache = lazy { StyleCache() }
    val doubleCache = lazy { StyleCache() }
    val dpCache = lazy { StyleCache() }
    val textUnitCache = lazy { StyleCache() }
    val stringCache = lazy { StyleCache() }
    val textStyleCache = lazy { StyleCache() }
}

/** What text styles of a Request read: the text styles worked out so far (GlobalTextStyleKey) and where font files are. */
class RequestContext(private val fontStorage: Path?) {
    var cache = TextStyleCache()

    fun fontStorage(): Path = fontStorage!!
}

/** The text styles of globals worked out in one drawing, by global id, under their mutex. */
class TextStyleCache {
    val mutex = Mutex()
    val map = HashMap<Long, Any>()
}

/** Loads the font family of a font file: a system family, or a file from the font storage. */
object FontLoader {
    fun load(fontFile: FontFile, fontStorage: Path): FontFamily = fontFile.fontFamily(fontStorage)
}
