/*
 * An input attached to an InputDispatcher; consume registers it if it is not yet consumed and,
 * when it is the tracker's active input, ends the tracker's pending event.
 */
package unnamed;

public abstract class ConsumableInput {
    public boolean isConsumed;
    public InputDispatcher dispatcher;

    public final void consume() {
        InputDispatcher dispatcher = this.dispatcher;
        // consume requires dispatcher to be set first; calling it on an unattached input throws
        // IllegalStateException.
        if (dispatcher == null) {
            throw new IllegalStateException("This input is not added to any dispatcher.");
        } else {
            if (!this.isConsumed) {
                dispatcher.addInput(this, null);
            }
            InputTracker gestureManager = dispatcher.tracker;
            InputOwner viewNode = dispatcher.owner;
            gestureManager.getClass();
            // Acts only when this input is the active one and activeIndex is -1; the tracker is
            // reset before completion, so a re-entrant call finds no active input.
            if (this.equals(gestureManager.activeInput) && -1 == gestureManager.activeIndex) {
                InputEvent sessionRef = gestureManager.pendingEvent;
                if (sessionRef == null) {
                    sessionRef = gestureManager.eventFor(-1);
                }
                gestureManager.pendingEvent = null;
                gestureManager.activeIndex = 0;
                gestureManager.activeInput = null;
                InputResult resultState = InputResult.DONE;
                // With no event to complete, the host's fallback action runs instead; in both
                // cases DONE is then pushed to the state flow.
                if (sessionRef == null) {
                    Fallback owner = (Fallback) viewNode.host;
                    owner.action.run();
                } else {
                    sessionRef.result = resultState;
                    sessionRef.complete();
                }
                ValueFlow flow = gestureManager.state;
                flow.getClass();
                flow.update(null, resultState);
            }
            this.isConsumed = false;
        }
    }

    public void onConsumed(boolean z) {
    }
}
