/*
 * Continuation record for a suspending call on MultiTypeWrapper. On resume it stores the result,
 * sets the sign bit of label and calls invoke again with itself, then reports suspension.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public int label;
    public final MultiTypeWrapper receiver;
    public Object result;

    public CoroutineContinuation(MultiTypeWrapper ca, Continuation2 continuation) {
        super(continuation);
        this.receiver = ca;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.receiver.invoke(null, this);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }
}
