/*
 * Change operation that takes the Object array held in object slot 0 of the ring buffer and passes
 * each of its elements, in array order, to the applier's down method.
 */
package unnamed;

public final class ArrayElementsExpander extends ChangeOperation {
    public static final ArrayElementsExpander DEFAULT = new ArrayElementsExpander(0, 1, 1);

    public ArrayElementsExpander(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void expand(RingBuffer ringBuffer, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext errorContext) {
        for (Object obj : (Object[]) ringBuffer.getObjectAt(0)) {
            applier.down(obj);
        }
    }
}
