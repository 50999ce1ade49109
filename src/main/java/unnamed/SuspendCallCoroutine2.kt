/*
 * Suspending wrapper that calls the owner's action once and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallCoroutine2(val owner: SuspendHost) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.action.perform()
        return Unit
    }
}
