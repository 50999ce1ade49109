/*
 * Captures a sheet state and layout arguments and, when invoked with a composer and an int,
 * forwards them to one of two composable functions. Mode 0 casts state to nf and calls Ib.a; any
 * other mode casts it to bc0 and calls ac0.c.
 */
package unnamed;

public final class SheetContentLambda implements mO {
    public final int mode;
    /**
     * Typed as Object because its class depends on mode; a state that does not match the mode
     * fails with ClassCastException in e.
     */
    public final Object state;
    public final kc0 anchor;
    public final boolean enabled;
    public final aE0 transition;
    public final long minOffset;
    public final long maxOffset;
    public final hj0 dragLayout;
    public final eq scope;
    public final int flags;

    public SheetContentLambda(Object state, kc0 anchor, boolean enabled, aE0 transition, long minOffset, long maxOffset, hj0 dragLayout, eq scope, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.anchor = anchor;
        this.enabled = enabled;
        this.transition = transition;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.dragLayout = dragLayout;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object e(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                nf sheetState = (nf) this.state;
                Xq composer = (Xq) a;
                int flags = ((Integer) b).intValue();
                // The captured flags go through gU0.w with bit 0 set, not the int handed to e.
                Ib.a(sheetState, this.anchor, this.enabled, this.transition, this.minOffset, this.maxOffset, this.dragLayout, this.scope, composer, gU0.w(this.flags | 1));
                break;
            }
            default: {
                bc0 sheetState = (bc0) this.state;
                Xq composer = (Xq) a;
                int flags = ((Integer) b).intValue();
                ac0.c(sheetState, this.anchor, this.enabled, this.transition, this.minOffset, this.maxOffset, this.dragLayout, this.scope, composer, gU0.w(this.flags | 1));
                break;
            }
        }
        return tV0.a;
    }
}
