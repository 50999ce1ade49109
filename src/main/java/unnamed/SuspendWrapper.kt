/*
 * Adapts a lambda with a CoroutineScope receiver to a plain function and discards its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendWrapper(val delegate: suspend CoroutineScope.() -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.invoke(scope)
    }
}
