package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

public interface StyleResolver : Invoker {

    override suspend fun invoke(
        request: Request,
        session: Session,
        visiting: Set<Long>
    ): Any {
        // A resolver that is already on the current resolution path is skipped to break cycles
        if (visiting.contains(id)) {
            AppLogger.info(AppLogger.logger, "Scriptable") {
                "#$id curStyleResolves is ${visiting.joinToString()}, skip"
            }
            return getResult()
        }
        val styleItem = loadStyle(session)
        // A missing style falls back to getResult() like a cycle does.
        if (styleItem == null) {
            AppLogger.info(AppLogger.logger, "Scriptable") {
                "#$id style returned null, skip"
            }
            return getResult()
        }
        val caches = request.styleCaches
        // Each item kind reads and writes its own typed cache.
        return when (styleItem) {
            is BooleanItem -> resolveTyped<Boolean>(caches.booleanCache, styleItem.id, styleItem, request, session, visiting)
            is ColorItem -> resolveTyped<Color>(caches.colorCache, styleItem.id, styleItem, request, session, visiting)
            is DoubleItem -> resolveTyped<Double>(caches.doubleCache, styleItem.id, styleItem, request, session, visiting)
            is DpItem -> resolveTyped<Dp>(caches.dpCache, styleItem.id, styleItem, request, session, visiting)
            is TextUnitItem -> resolveTyped<TextUnit>(caches.textUnitCache, styleItem.id, styleItem, request, session, visiting)
            is StringItem -> resolveTyped<String>(caches.stringCache, styleItem.id, styleItem, request, session, visiting)
            is TextStyleItem -> resolveTyped<TextStyle>(caches.textStyleCache, styleItem.id, styleItem, request, session, visiting)
        }
    }

    // Only the outermost resolution (empty path) holds the cache lock; nested ones run under it
    private suspend inline fun <reified T : Any> resolveTyped(
        cacheHolder: Lazy<StyleCache>,
        itemId: Long,
        styleItem: GlobalItem,
        request: Request,
        session: Session,
        visiting: Set<Long>
    ): Any {
        val cache = cacheHolder.value
        val lock = if (visiting.isEmpty()) cache.lock() else null
        lock?.acquire()
        try {
            val values = cache.values()
            val cached = values[itemId]
            if (cached != null) {
                return cached
            }
            AppLogger.verbose(AppLogger.logger, "Scriptable") {
                "$styleItem no cache, create item"
            }
            // Adding this resolver's id makes the path non-empty, so nested resolutions skip the
            // lock and can detect a cycle back to here. The reified cast throws if the item yields
            // a different type.
            val created = (styleItem.value as Invoker).invoke(request, session, visiting + id) as T
            // Keyed by the item's id, so later resolutions sharing these caches reuse the value.
            values[itemId] = created
            return created
        } finally {
            // Runs on the cached early return and on exceptions, so the lock is never left held.
            lock?.release(null)
        }
    }

    suspend fun loadStyle(session: Session): GlobalItem?

    val id: Long
}
