/*
 * Abstract singly linked node holding a long value. acquire returns whatever copy produces, with
 * its value replaced by the one given.
 */
package unnamed;

public abstract class RecyclableNode {

    public RecyclableNode next;
    public long value;

    public RecyclableNode(long value) {
        this.value = value;
    }

    public abstract void link(RecyclableNode other);

    public abstract RecyclableNode copy();

    public RecyclableNode acquire(long value) {
        RecyclableNode next = copy();
        next.value = value;
        return next;
    }
}
