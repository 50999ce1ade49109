/*
 * A one-argument callback on a hosted view, split by kind. Kind 0 asks the host view's parent to
 * send an accessibility event for the host and returns the parent's answer. Any other kind
 * observes a scope node's snapshot reads again.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class ViewEventRelay extends LambdaBase implements OneArgFunction {
    public final int kind;

    public final HostedViewHolder owner;

    public ViewEventRelay(HostedViewHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) arg;
                HostedViewHolder holder = this.owner;
                return holder.hostView.getParent().requestSendAccessibilityEvent(holder.hostView, accessibilityEvent);
            default:
                ScopeNode scopeNode = (ScopeNode) arg;
                // Observation is set up only while the node is in its own member set. Later
                // changes are routed to the holder's update callback.
                if (scopeNode.members.contains(scopeNode)) {
                    HostedViewHolder viewHolder = this.owner;
                    StrokeStyles snapshotObserver = viewHolder.hostView.getSnapshotObserver();
                    ViewEventRelay updateCallback = viewHolder.updateCallback;
                    ReadObserverBlock block = new ReadObserverBlock(1, scopeNode, viewHolder);
                    snapshotObserver.styleCache.observe(scopeNode, updateCallback, block);
                }
                return UnitValue.INSTANCE;
        }
    }
}
