/*
 * Holds one NumericField or StringField call's arguments so Compose can rerun that call when its
 * scope is invalidated. Each field's updateScope builds it with the caller's changed bits and its
 * kind, and invoke chooses the function by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ValueFields.kt's NumericField (kind 6) or StringField (kind 5) with the arguments it was last called with. */
public final class ValueFieldRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismissRequest;
    public final Function1 onValueSelected;
    public final SettingValue value;
    public final ValueRange range;
    public final String confirmText;
    public final String dismissText;
    /**
     * The caller's original changed bits, not the dirty bits derived from them, so every parameter
     * is compared again on restart.
     */
    public final int changed;
    public final int kind;

    public ValueFieldRestart(Function0 onDismissRequest, Function1 onValueSelected, SettingValue value, ValueRange range, String confirmText, String dismissText, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.onValueSelected = onValueSelected;
        this.value = value;
        this.range = range;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Only 5 selects StringField; any other kind, such as 6, reruns NumericField.
        if (kind == 5) {
            // OR-ing in bit 0 forces the body to run: both fields skip only when dirty & 0x12493
            // equals 74898 (0x12492), whose bit 0 is clear.
            ValueFieldsKt.StringField(onDismissRequest, onValueSelected, value, range, confirmText, dismissText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ValueFieldsKt.NumericField(onDismissRequest, onValueSelected, value, range, confirmText, dismissText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
