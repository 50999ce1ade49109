/*
 * A suspend frame that stores the resumed result and calls the write routine again with itself, so
 * the routine can restore its saved fields and label.
 */
package unnamed;

public final class ByteArrayContinuation extends SuspendFrame {
    public byte[] data;
    public OutputTarget state;
    public Object input;
    public int label;

    public ByteArrayContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // marks the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return ByteTransfer.write(null, null, null, this);
    }
}
