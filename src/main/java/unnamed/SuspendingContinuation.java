/*
 * Continuation frame for BaseState.awaitValue. On resume it stores the result, sets the sign bit
 * of resumeState and calls awaitValue again with null, 0 and itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public StateHolder owner;
    public int label;
    public Object result;
    public int resumeState;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return BaseState.awaitValue(null, 0, this);
    }
}
