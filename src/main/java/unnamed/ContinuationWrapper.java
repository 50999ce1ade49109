/*
 * Continuation frame for a suspending call to SuspendingHandler.handle. On resume it stores the
 * result, sets the sign bit of label and calls handle again with two nulls and itself.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public ScopeData scope;
    public OneArgFunction transform;
    public String name;
    public final SuspendingHandler owner;

    public ContinuationWrapper(SuspendingHandler owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
