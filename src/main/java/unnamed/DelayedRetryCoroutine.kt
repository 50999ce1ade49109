/*
 * Passes the job to IY.n, then builds a request from the delay, wraps it, and hands both to
 * block.a in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedRetryCoroutine(
    val job: gZ,
    val delay: Long,
    val block: Gd0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IY.n(job)
        val request = Mo0(delay)
        val pendingRequest = No0(request)
        block.a(request)
        block.a(pendingRequest)
    }

}
