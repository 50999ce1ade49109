/*
 * Layout operation that places by reading the first two ints from the buffer and passing them to
 * placer.place, ignoring its other arguments.
 */
package unnamed;

public final class PairLayoutSpec extends LayoutOperation {
    public static final PairLayoutSpec Default = new PairLayoutSpec(2, 0, 2);

    @Override
    public final void placeChildren(RingBuffer buffer, Placer placer, SlotStore constraints, RememberTracker layoutDirection, OperationContext params) {
        placer.place(buffer.getIntAt(0), buffer.getIntAt(1));
    }

    public PairLayoutSpec(int count, int size, int flags) {
        super(count, size, flags);
    }
}
