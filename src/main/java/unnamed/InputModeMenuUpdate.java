/*
 * Holds the arguments of a ShowInputModeMenu call so Compose can recompose the menu by itself, for
 * instance after a tap flips its open state. The menu registers a new instance at the end of each
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts InputModeMenu.ShowInputModeMenu with the arguments it was last called with. */
public final class InputModeMenuUpdate implements Function2 {
    public final InputMode currentInputMode;
    public final List inputModes;
    public final Function1 onInputModeUpdate;
    public final int changed;
    public final int kind;

    public InputModeMenuUpdate(InputMode currentInputMode, List inputModes, Function1 onInputModeUpdate, int changed, int kind) {
        this.currentInputMode = currentInputMode;
        this.inputModes = inputModes;
        this.onInputModeUpdate = onInputModeUpdate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set so the menu's skip test against 146 fails, and the replayed call runs its
        // body with the stored arguments instead of skipping it.
        InputModeMenu.ShowInputModeMenu(currentInputMode, inputModes, onInputModeUpdate, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
