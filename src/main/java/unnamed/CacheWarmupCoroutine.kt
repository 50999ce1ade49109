/*
 * Suspendable block that reads the updater's store and runs a CacheWarmupBlock with the contexts,
 * that store and the key on the IO dispatcher, suspending until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheWarmupCoroutine(
    val updater: CacheUpdater,
    val contexts: CacheContexts,
    val cacheKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = updater.store
        withContext(Dispatchers.IO, CacheWarmupBlock(contexts, store, cacheKey, null))
    }
}
