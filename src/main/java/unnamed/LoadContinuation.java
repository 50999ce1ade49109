/*
 * Continuation frame for a suspending call. On resume it saves the value, sets the sign bit of
 * label and re-enters AbstractEncoder.first with this frame.
 */
package unnamed;

public final class LoadContinuation extends Continuation2 {
    public PendingJob job;
    public Object result;
    public int label;

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return AbstractEncoder.first(null, this);
    }
}
