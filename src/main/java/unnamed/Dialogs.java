package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The editor's dialogs: confirmDialog is ComposeCacheUtils.ConfirmDialogWithIcon under the name SettingsScreen calls. */
public final class Dialogs {
    public static void confirmDialog(Modifier modifier, Function0 onDismissRequest, Function0 onDismiss, Function0 onConfirm, Function0 third,
            String title, String text, String confirmLabel, String dismissLabel, ImageVector icon, Composer composer, int changed, int defaults) {
        ComposeCacheUtils.ConfirmDialogWithIcon(modifier, onDismissRequest, onDismiss, onConfirm, third, title, text, confirmLabel,
                dismissLabel, icon, composer, 0);
    }
}
