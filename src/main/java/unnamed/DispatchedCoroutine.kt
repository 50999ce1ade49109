/*
 * Runs a SuspendBlocks action through the owner at default touch-input priority, then returns
 * Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchedCoroutine(val owner: PrioritizedRunner) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val block = SuspendBlocks(2, null)
        owner.runWithPriority(TouchInputMode.Default, block)
        return Unit
    }
}
