/*
 * Continuation for a suspend call on owner. It stores the resumed value, marks label, and calls
 * owner.resume again with itself.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;

    public int label;

    public Object savedState;

    public Transformer savedCoroutine;

    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the other bits. For example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
