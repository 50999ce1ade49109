/*
 * Holds the arguments of the last InputModeBar call so Compose can rerun that call alone:
 * InputModeBar registers a new instance as its restart scope after each composition, and invoke
 * replays the call with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Kind 1 restarts InputModeMenu.InputModeBar with the arguments it was last called with. */
public final class InputModeLambda implements Function2 {
    public final InputMode currentInputMode;
    public final List inputModes;
    public final Function1 onInputModeUpdate;
    public final Function4 content;
    public final int changed;
    public final int kind;

    public InputModeLambda(InputMode currentInputMode, List inputModes, Function1 onInputModeUpdate, Function4 content, int changed, int kind) {
        this.currentInputMode = currentInputMode;
        this.inputModes = inputModes;
        this.onInputModeUpdate = onInputModeUpdate;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Or-ing in 1 sets bit 0, so InputModeBar's skip test (its flags masked with 1171 must
        // equal 1170) fails and the replayed call recomposes its body instead of skipping it.
        InputModeMenu.InputModeBar(currentInputMode, inputModes, onInputModeUpdate, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
