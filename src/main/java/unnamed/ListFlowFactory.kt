/*
 * Combines a nullable node list, a pending flag and the holder's state into one render state. Kind
 * 0 yields a ListState that carries the holder's errors. Any other kind yields LoadingState while
 * pending, then EmptyState for a null list and LoadedState for a list, each with the holder's
 * content.
 */
package unnamed

class ListFlowFactory(
    private val kind: Int, // 0: source is a ListStateHolder, otherwise a ContentStateHolder
    private val source: StateHolder,
) {
    /**
     * o1 must be a non-null Boolean, otherwise the cast throws.
     */
    fun render(o: Any?, o1: Any?, o2: Any?): Any = when (val vote = o as List<Node>?) {
        else -> when (val isPending = o1 as Boolean) {
            else -> when (kind) {
                0 -> when (val pendingValue = (source as ListStateHolder).errors) {
                    else -> ListState(vote, pendingValue, isPending)
                }

                else -> when (val vote1 = (source as ContentStateHolder).content) {
                    else -> when {
                        isPending -> LoadingState
                        else -> when (vote) {
                            null -> EmptyState(vote1)
                            else -> LoadedState(vote1, vote)
                        }
                    }
                }
            }
        }
    }
}
