package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** NumericField's and StringField's dialog and GlobalValuePicker's sheet (ValueFieldParts.kt's EditDialog and ValueSheet), called with their composer. */
public final class ValueDialogs {
    public static void editDialog(Function0 onDismiss, Function0 onConfirm, String confirmText, String dismissText, boolean enabled, Function2 content, Composer composer, int changed, int defaults) {
        ValueFieldPartsKt.EditDialog(onDismiss, onConfirm, confirmText, dismissText, enabled, content, composer, 0);
    }

    public static void sheet(PickerState state, Function2 content, Composer composer, int changed) {
        ValueFieldPartsKt.ValueSheet(state, content, composer, 0);
    }
}
