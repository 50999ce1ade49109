/*
 * Continuation frame for a suspended load on owner. On resume it stores the result, sets the sign
 * bit of label and calls load again with itself.
 */
package unnamed;

public final class PagingContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final PagingOwner owner;

    public PagingContinuation(PagingOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
