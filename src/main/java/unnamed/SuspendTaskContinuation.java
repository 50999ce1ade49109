/*
 * Continuation record for SuspendTaskRunner.execute. Resuming stores the result, sets the sign bit
 * of label and calls execute again with null arguments and this continuation, returning whatever
 * execute returns.
 */
package unnamed;

public final class SuspendTaskContinuation extends Continuation2 {
    public int label;
    public final SuspendTaskRunner receiver;
    public Object result;
    public OneArgFunction session;
    public String tag;

    public SuspendTaskContinuation(SuspendTaskRunner runner, Continuation2 continuation) {
        super(continuation);
        this.receiver = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.execute(null, null, this);
    }
}
