/*
 * Continuation frame for host.update. On resume it stores the value, sets the sign bit of label
 * and calls update again with zero, null and this frame.
 */
package unnamed;

public final class UpdateContinuation extends Continuation2 {
    public final UpdateHost host;
    public ExceptionLogger owner;
    public Object result;
    public int label;

    public UpdateContinuation(UpdateHost host, CallerContinuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.host.update(0L, null, this);
    }
}
