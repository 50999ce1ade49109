/*
 * Resumption frame for AbstractTypedDecoder.evaluate: it stores the resumed result, marks
 * re-entry, and calls evaluate with null arguments so the state comes from this frame.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int labelBits;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws ItemException {
        this.result = result;
        // sign bit flags the re-entry for the state machine
        labelBits |= Integer.MIN_VALUE;
        return AbstractTypedDecoder.evaluate(null, null, this);
    }
}
