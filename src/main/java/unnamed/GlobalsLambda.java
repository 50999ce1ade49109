/*
 * Wraps GlobalChoices as a two-argument composable function: invoking it draws the stored globals
 * with the id held in state marked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 20: ShowConfirmationDialog's content, the globals with the chosen one (state) marked. */
public final class GlobalsLambda implements Function2 {
    public final int kind;
    public final List globals;
    public final MutableState state;

    public GlobalsLambda(int kind, List globals, MutableState state) {
        this.kind = kind;
        this.globals = globals;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags passed on are always 0, whatever the second argument holds.
        ComposeCacheUtils.GlobalChoices(globals, state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
