/*
 * Callback whose branch is fixed by _trigger: 0 latches owner.value to true once any argument is
 * enabled and returns its negation; other values reset it when the new text is non-empty.
 */
package unnamed

class ScrollableNodeCallback(
    private val owner: ScrollableNode,
    private val _trigger: Int,
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (_trigger) {
            0 -> {
                val value = it as ConstantValueNode
                owner.value = owner.value || (value as ScrollableContainerNode).enabled
                return !owner.value
            }

            else -> {
                val cause = it as TextChangeEvent
                if (cause.resolveNodeTree.newTree.content.text.isNotEmpty()) {
                    owner.value = false
                }
                return Unit
            }
        }
    }
}
