/*
 * Tracks a bottom sheet's current detent and routes detent changes either into its own held value
 * or into the nf sheet state. While the sheet state reports KE0.d for both a() and b(), changes
 * are stored locally. After that they go to the sheet, and animateToDetent runs the state's
 * draggable and returns either the coroutine-suspended marker or tV0.a.
 */
package unnamed;

public final class BottomSheetDetentController {

    public final Nx offset;

    public final nf sheetState;
    public final vk0 currentDetent;

    public final void setCurrentDetentValue(final KE0 set) {
        JY.G(set, "<set-?>");
        this.currentDetent.setValue(set);
    }

    public BottomSheetDetentController(final KE0 initialDetent, final nf bottomSheetState) {
        super();
        JY.G(initialDetent, "initialDetent");
        JY.G(bottomSheetState, "bottomSheetState");
        this.sheetState = bottomSheetState;
        // Wraps the initial detent with uj0.C; setCurrentDetentValue replaces the held value
        // through setValue.
        this.currentDetent = uj0.C(initialDetent);
        // offset comes from uj0.o over a VD bound to this controller with argument 5; the calls
        // with 6 and 7 build further VD-based values that are not stored in fields.
        this.offset = uj0.o(new VD(this, 5));
        uj0.o(new VD(this, 6));
        uj0.o(new VD(this, 7));
    }

    /**
     * Stores the detent directly while the sheet state still reports {@code KE0.d},
     * otherwise forwards it to the sheet state.
     */
    public final void setDetent(final KE0 detent) {
        JY.G(detent, "value");
        nf state = this.sheetState;
        KE0 baseDetent = KE0.d;
        if (JY.w(state.a(), baseDetent) && JY.w(state.b(), baseDetent)) {
            this.setCurrentDetentValue(detent);
        } else {
            state.e(detent);
        }
    }

    public final Object animateToDetent(final KE0 detent, final HK0 completion) {
        nf state = this.sheetState;
        KE0 current = state.a();
        KE0 baseDetent = KE0.d;
        Object result;
        if (JY.w(current, baseDetent) && JY.w(state.b(), baseDetent)) {
            this.setCurrentDetentValue(detent);
            return tV0.a;
        } else if (!state.a.contains(detent)) {
            String msg = JH0.l("Tried to set currentDetent to an unknown detent with identifier ", detent.a, ". Make sure that the detent is passed to the list of detents when instantiating the sheet's state.");
            throw new IllegalStateException(msg.toString());
        } else {
            I01 draggable = state.h;
            N3 mutation = new N3(draggable, null);
            result = draggable.c(detent, oe0.Default, mutation, completion);
            // Any non-suspended outcome collapses to tV0.a, so callers see either
            // COROUTINE_SUSPENDED or tV0.a.
            if (result != Xt.COROUTINE_SUSPENDED) {
                result = tV0.a;
            }

            if (result == Xt.COROUTINE_SUSPENDED) {
                return result;
            } else {
                return tV0.a;
            }
        }
    }
}
