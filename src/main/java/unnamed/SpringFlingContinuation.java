/*
 * A suspend frame for the spring fling animation. It keeps the fields saved across suspension,
 * stores the resumed result and calls the animate routine again with itself.
 */
package unnamed;

public final class SpringFlingContinuation extends SuspendFrame {
    public float value;
    public AnimatableHandle animation;
    public SpringState target;
    public Object result;
    public int label;

    public SpringFlingContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return SpringFling.animate(null, 0.0f, null, null, null, this);
    }
}
