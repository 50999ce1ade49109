/*
 * Ignores its coroutine scope and calls perform on the wrapped action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingActionRunner(
    private val action: SuspendingAction
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        action.perform()
    }
}
