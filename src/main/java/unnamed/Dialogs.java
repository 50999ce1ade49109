/*
 * Two static Java entry points that forward every argument in order to ComposeCacheUtils, except
 * the changed mask, which is always sent as 0. The defaults value passes through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/** The editor's dialogs: confirmDialog and inputDialog are ComposeCacheUtils.ConfirmDialogWithIcon and ConfirmDialog under the names the editor calls. */
public final class Dialogs {
    public static void confirmDialog(Modifier modifier, Function0 onDismissRequest, Function0 onDismiss, Function0 onConfirm, Function0 third,
            String title, String text, String confirmLabel, String dismissLabel, ImageVector icon, Composer composer, int changed, int defaults) {
        // A 0 mask says nothing about which arguments are unchanged, so the callee compares each
        // argument itself instead of relying on the caller's bits.
        ComposeCacheUtils.ConfirmDialogWithIcon(modifier, onDismissRequest, onDismiss, onConfirm, third, title, text, confirmLabel,
                dismissLabel, icon, composer, 0, defaults);
    }

    /** The text input dialog (ComposeCacheUtils.ConfirmDialog). */
    public static void inputDialog(Modifier modifier, Function0 onDismissRequest, Function1 onConfirm, ImageVector icon, Function1 second,
            String placeholder, String label, String title, MutableState state, String confirmLabel, Composer composer, int changed, int defaults) {
        // The same forwarding as confirmDialog: the caller's MutableState is handed on as is, and
        // 0 again replaces changed.
        ComposeCacheUtils.ConfirmDialog(modifier, onDismissRequest, onConfirm, icon, second, placeholder, label, title, state, confirmLabel,
                composer, 0, defaults);
    }
}
