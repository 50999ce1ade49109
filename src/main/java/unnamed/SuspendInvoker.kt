/*
 * Runs the delegate's execute when invoked and ignores the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(val delegate: SuspendAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.execute()
    }
}
