/*
 * Suspend callback that reports the duration to the owner's optional onStart listener, then runs
 * the transition with its config.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SequentialLoader(
    private val owner: TransitionOwner,
    private val duration: Long,
    private val transition: TransitionRunner,
    private val spec: TransitionConfig
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.onStart?.invoke(DurationEvent(duration))
        transition.run(spec)
    }
}
