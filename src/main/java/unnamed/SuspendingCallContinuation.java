/*
 * Continuation used while SuspendCallOwner.call is suspended. On resumption it stores the result,
 * sets label's sign bit and calls call again with itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendCallOwner this$0;

    public SuspendingCallContinuation(SuspendCallOwner owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
