/*
 * Composable callback with two variants chosen by constructor. Kind 0 remembers a hide-action
 * reference tied to the sheet state and renders the sheet with that reference and the options.
 * Kind 1 renders the sheet straight from the state. Both take a Composer and boxed change flags
 * and return Unit.
 */
package unnamed;

import java.util.List;

public final class ModalBottomSheetLambda implements SuspendPairFunction {
    public final int kind;
    public final BottomSheetDetentController state;
    public final OneArgFunction content;
    public final SheetOptions options;
    public final List extras;

    public ModalBottomSheetLambda(BottomSheetDetentController bottomSheetDetentController, OneArgFunction oneArgFunction, SheetOptions sheetOptions, List list) {
        this.kind = 0;
        this.state = bottomSheetDetentController;
        this.content = oneArgFunction;
        this.options = sheetOptions;
        this.extras = list;
    }

    /**
     * marker is never read; this overload exists only to select kind 1.
     */
    public ModalBottomSheetLambda(BottomSheetDetentController bottomSheetDetentController, OneArgFunction oneArgFunction, SheetOptions sheetOptions, List list, int marker) {
        this.kind = 1;
        this.state = bottomSheetDetentController;
        this.content = oneArgFunction;
        this.options = sheetOptions;
        this.extras = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // shouldCompose receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 2 give (0, false) and flags 3 give (1, true). When it
                // declines, skipToGroupEnd reuses the earlier output.
                if (composer.shouldCompose(changedFlags & 1, (changedFlags & 3) != 2)) {
                    BottomSheetDetentController bottomSheetDetentController = this.state;
                    boolean stateChanged = composer.changed(bottomSheetDetentController);
                    Object rememberedValue = composer.rememberedValue();
                    // The reference is rebuilt only when the state object changed or nothing was
                    // remembered yet, so recomposition with the same state reuses the cached one.
                    if (stateChanged || rememberedValue == EmptyMarker.EMPTY) {
                        ComposeCacheUtils hideReference = new ComposeCacheUtils(0, bottomSheetDetentController, BottomSheetActions.class, "hide",
                                "hide(Lcom/composables/core/ModalBottomSheetState;)V", 1, 0, 6);
                        composer.updateRememberedValue(hideReference);
                        rememberedValue = hideReference;
                    }
                    // The remembered value is cast to a Supplier and passed as the sheet's action,
                    // together with the content, options and extras.
                    ModalSheetContent.renderSheetWithOptions((Supplier) ((SuspendLambdaBase2) rememberedValue), this.content, this.options, this.extras, null, null, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ModalSheetContent.renderSheet(this.state, this.content, this.options, this.extras, composer2, ComposeBits.changedBits(9));
                return Unit.INSTANCE;
        }
    }
}
