/*
 * Maps a fixed action code to one call of a stored callback: run picks the argument by actionType,
 * invokes onClick once with it and returns a value. Most codes return Unit; codes 7 and 8 return
 * Boolean.TRUE, and code 11 returns the NewItem it just passed in.
 */
package unnamed;

import android.view.KeyEvent;

public final class ActionInvoker implements Supplier {
    /**
     * Selects the branch in run; any value outside 0 to 12, negatives included, falls to the
     * default branch and passes Boolean.FALSE.
     */
    public final int actionType;
    public final OneArgFunction onClick;

    public ActionInvoker(OneArgFunction onClick, int actionType) {
        this.actionType = actionType;
        this.onClick = onClick;
    }

    @Override
    public final Object run() {
        switch (this.actionType) {
            case 0:
                this.onClick.invoke(IdleSignal.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(new WrappedEvent(EventKinds.DEFAULT));
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.onClick.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.onClick.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.onClick.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.onClick.invoke(DoneSignal.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onClick.invoke(Boolean.FALSE);
                return Boolean.TRUE;
            case 8:
                this.onClick.invoke(Boolean.TRUE);
                return Boolean.TRUE;
            case 9:
                this.onClick.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.onClick.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // The same NewItem instance is both handed to the callback and returned, so the caller
            // sees whatever the callback did to that object.
            case 11:
                NewItem item = new NewItem();
                this.onClick.invoke(item);
                return item;
            case 12:
                // back key pressed down
                this.onClick.invoke(new KeyPressEvent(new KeyEvent(0, 4)));
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
