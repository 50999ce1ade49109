/*
 * Holds a replaceable content function and an observable value slot that starts at null. The
 * constructor delegates pointer input to a node wrapping this holder, and setValue writes into the
 * slot.
 */
package unnamed;

public final class ContentHolder extends PointerInputModifierNode implements DragGestureListener, ValueReceiver {
    public SuspendFunction content;
    public final MutableValue state;

    public ContentHolder(SuspendFunction content) {
        this.content = content;
        ColorRoleSpec policy = ColorRoleSpec.DEFAULT;
        this.state = new MutableValue(null, policy);
        this.delegate(PointerInput.create(new IndexedLambda(7, this)));
    }

    @Override
    public final void setValue(StateValue value) {
        this.state.setValue(value);
    }
}
