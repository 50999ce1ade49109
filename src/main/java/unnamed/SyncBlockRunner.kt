/*
 * Casts the sync state's coordinator and target, then has the coordinator run a SyncStep wrapping
 * block in scope against that target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncBlockRunner(
    private val sync: SyncState,
    private val scope: Scope,
    private val block: suspend (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val coordinator = sync.coordinator as SyncCoordinator
        val target = sync.target as SyncTarget
        coordinator.runIn(
            scope,
            SyncStep(sync, block, null),
            target
        )
    }
}
