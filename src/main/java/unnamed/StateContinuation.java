/*
 * A resumable step for StateOwner.process that stores the resume value and re-enters process for
 * its owner.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public Object first;
    public Object result;
    public int label;
    public final StateOwner owner;

    public StateContinuation(StateOwner owner, Continuation2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label stay as they were before re-entering
        // process.
        this.label |= Integer.MIN_VALUE;
        return StateOwner.process(this.owner, null, this);
    }
}
