package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 3: ShowConfirmationDialog's confirm, which hands the chosen global's id (the state's value) to onConfirm. */
public final class ConfirmClickHandler implements Function0 {
    public final MutableState state;
    public final Function1 onConfirm;
    public final int kind;

    public ConfirmClickHandler(MutableState state, Function1 onConfirm, int kind) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onConfirm.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
