/*
 * Traversal visitor for insets-consuming nodes that is switched by mode. In mode 0 it pushes
 * node's w into each visited node's v, calls X0 only when v changes, and skips that subtree. Any
 * other mode copies the visited node's w into node's v and returns false.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

internal class InsetsConsumerVisitor(
    private val node: InsetsConsumingModifierNode,
    private val mode: Int
) : (TraversableNode) -> Any {

    override fun invoke(t: TraversableNode): Any = when (mode) {
        0 -> {
            (t as InsetsConsumingModifierNode).let {
                val oak = node.w
                if (it.v != oak) {
                    it.v = oak
                    it.X0()
                }
            }
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }

        else -> {
            node.v = (t as InsetsConsumingModifierNode).w
            false
        }
    }
}
