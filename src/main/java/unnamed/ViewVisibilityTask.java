/*
 * Task with two modes chosen by the constructor. Variant 0 shows its view on start and, on run,
 * applies the visibility stored in index unless cancel was called. Variant 1 counts runs against
 * the item count of a ViewGroupTarget. It calls the listener's onStart once and calls onEnd when
 * every item has run, then resets for reuse.
 */
package unnamed;

public final class ViewVisibilityTask extends BaseTask {
    /**
     * In variant 0 this is the cancel flag; in variant 1 it marks that start already ran and is
     * cleared when the group finishes.
     */
    public boolean cancelled;
    /**
     * Holds the visibility to apply in variant 0 and the number of finished runs in variant 1.
     */
    public int index;
    // 0 toggles a single view's visibility, 1 tracks a group of targets.
    public final int variant;
    public final Object target;

    public ViewVisibilityTask(ViewTarget viewTarget, int visibility) {
        this.variant = 0;
        this.target = viewTarget;
        this.index = visibility;
        this.cancelled = false;
    }

    @Override
    public void cancel() {
        switch (this.variant) {
            case 0:
                this.cancelled = true;
                return;
            // Variant 1 ignores cancel.
            default:
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                if (this.cancelled) {
                    return;
                }
                ((ViewTarget) this.target).view.setVisibility(this.index);
                return;
            default:
                // With three items, runs raise the count to 1, 2 and then 3, and the third run
                // calls onEnd and resets.
                int count = this.index + 1;
                this.index = count;
                ViewGroupTarget viewGroupTarget = (ViewGroupTarget) this.target;
                if (count == viewGroupTarget.items.size()) {
                    ViewListener viewListener = viewGroupTarget.listener;
                    if (viewListener != null) {
                        viewListener.onEnd();
                    }
                    // Resetting the count, the started flag and busy lets the same task and target
                    // begin a new round.
                    this.index = 0;
                    this.cancelled = false;
                    viewGroupTarget.busy = false;
                    return;
                }
                return;
        }
    }

    public ViewVisibilityTask(ViewGroupTarget viewGroupTarget) {
        this.variant = 1;
        this.target = viewGroupTarget;
        this.cancelled = false;
        this.index = 0;
    }

    @Override
    public final void start() {
        switch (this.variant) {
            case 0:
                ((ViewTarget) this.target).view.setVisibility(0);
                return;
            default:
                // A second start before the round ends is ignored, so onStart fires once per
                // round.
                if (this.cancelled) {
                    return;
                }
                this.cancelled = true;
                ViewListener viewListener = ((ViewGroupTarget) this.target).listener;
                if (viewListener != null) {
                    viewListener.onStart();
                    return;
                }
                return;
        }
    }
}
