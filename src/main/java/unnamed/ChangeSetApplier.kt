/*
 * Invoking it passes the given state and the stored transformer to the host's update method.
 */
package unnamed

class ChangeSetApplier(
    private val host: StateUpdater,
    private val target: Transformer,
) {
    suspend operator fun invoke(m: MutableState) {
        host.update(m, target)
    }
}
