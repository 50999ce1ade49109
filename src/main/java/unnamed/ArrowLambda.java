package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The input mode menu's row content (kind 8): the current mode's name with a drop-down arrow. */
public final class ArrowLambda implements Function2 {
    public final int kind;
    public final InputMode mode;

    public ArrowLambda(int kind, InputMode mode) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            InputModeParts.ModeLabel(mode, c, 0);
        }
        return Unit.INSTANCE;
    }
}
