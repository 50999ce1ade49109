/*
 * Restart lambda for ShowConfirmationDialog. ConfirmationDialogs registers it through
 * endRestartGroup().updateScope. When Compose recomposes that scope on its own, it invokes this
 * holder, which calls the dialog again with the stored arguments. The stored title and message are
 * the values already resolved from defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1 restarts ConfirmationDialogs.ShowConfirmationDialog with the arguments it was last called with. */
public final class ConfirmDialogUpdate implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final Long defaultEndTime;
    public final List globals;
    public final String title;
    public final String message;
    /**
     * These are the caller's original flags. invoke adds bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    public final int defaults;
    public final int kind;

    public ConfirmDialogUpdate(Function0 onDismiss, Function1 onConfirm, Long defaultEndTime, List globals, String title, String message, int changed, int defaults, int kind) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.defaultEndTime = defaultEndTime;
        this.globals = globals;
        this.title = title;
        this.message = message;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 means ShowConfirmationDialog never skips its body on this call. It also
        // keeps its earlier defaults unless the composer reports them invalid.
        ConfirmationDialogs.ShowConfirmationDialog(onDismiss, onConfirm, defaultEndTime, globals, title, message, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
