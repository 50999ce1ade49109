/*
 * Continuation frame for a suspended decode on owner. On resume it stores the result, sets the
 * sign bit of label and re-enters decode with itself.
 */
package unnamed;

public final class DecodeContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final DecodeOwner owner;

    public DecodeContinuation(DecodeOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.decode(null, this);
    }
}
