/*
 * Continuation that stores the resumed value and re-enters owner.run with itself, after setting
 * the sign bit of label2 as the resumption marker.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public final SuspendingOperation owner;
    public Object result;
    public int label2;

    public ContinuationWrapper2(SuspendingOperation owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label2 |= Integer.MIN_VALUE;
        return owner.run(null, null, this);
    }
}
