/*
 * Stores the arguments of one GlobalValuePicker call. When invoked with a Composer, it calls
 * GlobalValuePicker again with the same state, callback, value, globals and range, together with
 * that Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 15 restarts GlobalValuePicker (ValueFields.kt) with the arguments it was last called with. */
public final class GlobalValuePickerRestart implements Function2<Composer, Integer, Unit> {
    public final PickerState state;
    public final Function1 onValueSelected;
    public final SettingValue value;
    public final List globals;
    public final ValueRange range;
    public final int changed;
    public final int kind;

    public GlobalValuePickerRestart(PickerState state, Function1 onValueSelected, SettingValue value, List globals, ValueRange range, int changed, int kind) {
        this.state = state;
        this.onValueSelected = onValueSelected;
        this.value = value;
        this.globals = globals;
        this.range = range;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is or-ed into the stored changed flags, which then pass through
        // updateChangedFlags.
        ValueFieldsKt.GlobalValuePicker(state, onValueSelected, value, globals, range, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
