/*
 * Routes drag-and-drop events either to this node's own drop target or to the descendant chained
 * node under the pointer, which lastChild remembers. onMoved finds that child, reusing the
 * previous one while the position stays inside it and otherwise traversing descendants, then sends
 * enter, move and exit calls as the pointer crosses between the own target and children. onEntered
 * and onChanged prefer the own target, onDrop prefers the child, and onExited notifies both, then
 * forgets the child. onDetach clears both references.
 */
package unnamed;

public final class ChainedNode extends ModifierNode implements TraversalNode, DropTarget, LayoutAwareNode {

    public final OneArgFunction onStart;
    public DropTarget target;
    public long size = 0;
    /**
     * Child that got the pointer on the last onMoved; null while the pointer is over this node's
     * own target or nothing.
     */
    public ChainedNode lastChild;

    public ChainedNode(DispatchLambda onStart, int mask) {
        // When the 2 bit of mask is set the supplied callback is dropped; e.g. mask 2 or 3 gives a
        // null onStart, mask 1 keeps it.
        DispatchLambda start = ((mask & 2) != 0) ? null : onStart;
        this.onStart = start;
    }

    @Override
    public final void onEntered(DropEvent event) {
        DropTarget target = this.target;
        // Without an own target the event goes to the tracked child; with neither, it is ignored.
        if (target == null) {
            ChainedNode child = this.lastChild;
            if (child != null) {
                child.onEntered(event);
                return;
            }
            return;
        }
        target.onEntered(event);
    }

    @Override
    public final boolean onDrop(DropEvent event) {
        ChainedNode child = this.lastChild;
        // Unlike onEntered, a tracked child wins over the own target; the result is false when
        // neither exists.
        if (child == null) {
            DropTarget target = this.target;
            if (target != null) {
                return target.onDrop(event);
            }
            return false;
        }
        return child.onDrop(event);
    }

    @Override
    public final void onExited(DropEvent event) {
        DropTarget target = this.target;
        if (target != null) {
            target.onExited(event);
        }
        ChainedNode child = this.lastChild;
        if (child != null) {
            child.onExited(event);
        }
        // With lastChild cleared, the next onMoved treats any child it finds as newly entered.
        this.lastChild = null;
    }

    @Override
    public final void onChanged(DropEvent event) {
        DropTarget target = this.target;
        if (target == null) {
            ChainedNode child = this.lastChild;
            if (child != null) {
                child.onChanged(event);
                return;
            }
            return;
        }
        target.onChanged(event);
    }

    @Override
    public final void onDetach() {
        this.target = null;
        this.lastChild = null;
    }

    @Override
    public final void onMoved(DropEvent event) {
        ChainedNode previous = this.lastChild;
        ChainedNode current;
        // Reuse the previous child while the event stays inside it, otherwise search the descendants.
        if (previous != null && SharedHelpers.containsPosition(previous, ComposeUtils2.positionOf(event))) {
            current = previous;
        } else {
            TraversalNode found;
            // A detached node skips the search, so current is null and any previous child is
            // exited below.
            if (!node.attached) {
                found = null;
            } else {
                ObjectHolder holder = new ObjectHolder();
                // The search lambda stores its match in holder, and holder.value is read back as
                // the result.
                TraversalUtils.traverseDescendants(this, new ChildSearchLambda(holder, this, event, 2));
                found = (TraversalNode) holder.value;
            }
            current = (ChainedNode) found;
        }
        // Pointer moved from the own target into a child: the child gets enter and then move, and
        // the own target gets exit.
        if (current != null && previous == null) {
            current.onEntered(event);
            current.onMoved(event);
            DropTarget target = this.target;
            if (target != null) {
                target.onExited(event);
            }
        } else if (current == null && previous != null) {
            // Pointer left every child: the own target is entered and moved before the old child
            // is exited.
            DropTarget target2 = this.target;
            if (target2 != null) {
                target2.onEntered(event);
                target2.onMoved(event);
            }
            previous.onExited(event);
        } else if (ObfuscatedToolkit.nullSafeEquals(current, previous)) {
            // Same child as before, or still none: only a move is sent, to the child or else to
            // the own target.
            if (current != null) {
                current.onMoved(event);
            } else {
                DropTarget target3 = this.target;
                if (target3 != null) {
                    target3.onMoved(event);
                }
            }
        } else {
            // Direct switch between two different children: the new one is entered and moved, then
            // the old one exited, and the own target hears nothing.
            if (current != null) {
                current.onEntered(event);
                current.onMoved(event);
            }
            if (previous != null) {
                previous.onExited(event);
            }
        }
        // Stored so the next onMoved compares against this child.
        this.lastChild = current;
    }

    @Override
    public final void onEnded(DropEvent event) {
        VisitLambda visitor = new VisitLambda(12, event);
        // The visitor runs on this node first, and descendants are visited only when it answers
        // ContinueTraversal.
        if (visitor.invoke(this) != TraversalAction.ContinueTraversal) {
            return;
        }
        TraversalUtils.traverseDescendants(this, visitor);
    }

    @Override
    public final Object traverseKey() {
        return TraverseKeys.dragAndDrop;
    }

    @Override
    public final void onRemeasured(long size) {
        this.size = size;
    }
}
