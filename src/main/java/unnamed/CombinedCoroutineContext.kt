/*
 * Immutable linked list of coroutine context elements, where each node holds one element and a
 * left context. Lookups walk leftward from the outermost node, and fold visits the innermost
 * element first. minusKey keeps any unchanged tail and rebuilds only the nodes outside the removed
 * element. Equality ignores order, checking size and then membership.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedCoroutineContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    override operator fun plus(context: CoroutineContext): CoroutineContext {
        // Adding the empty context returns this same node instead of using the default merge.
        return if (context === EmptyCoroutineContext) this else super.plus(context)
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // A node's own element is checked before anything further left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedCoroutineContext) {
                cur = next
            } else {
                // The innermost left is not a node, so its own get ends the search.
                return next[key]
            }
        }
    }

    /**
     * Left is folded first, so [A, B] gives op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedCoroutineContext && other.size() == size() && containsAll(other)
    }

    /**
     * Summing element hashes ignores order, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun containsAll(context: CombinedCoroutineContext): Boolean {
        var cur = this
        while (true) {
            if (context[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedCoroutineContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return context[next.key] == next
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // An emptied left collapses this node to its lone element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedCoroutineContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the last node counts its element plus its single-element left, so
        // two nodes give 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedCoroutineContext ?: return size
            size++
        }
    }

    /**
     * Elements print innermost first, for example [A, B].
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

}
