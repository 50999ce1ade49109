/*
 * Holds the arguments of one of two composable calls and replays that call when it is invoked as a
 * Compose restart or content lambda. invoke picks the call by kind and casts first to the type
 * that call expects. So first must be a PickerState for kind 21 and a Function0 for any other
 * kind. The flags come from the changed field, not from the Integer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 22 restarts LongSelector with the arguments it was last called with; kind 21 is GlobalValuePicker's sheet content. */
public final class SelectorBlock implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Function1 onValueSelected;
    public final SettingValue value;
    public final List list;
    public final int changed;
    public final int kind;

    public SelectorBlock(Object first, Function1 onValueSelected, SettingValue value, List list, int changed, int kind) {
        this.first = first;
        this.onValueSelected = onValueSelected;
        this.value = value;
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    public SelectorBlock(Object first, Function1 onValueSelected, SettingValue value, List list, int kind) {
        this(first, onValueSelected, value, list, 0, kind);
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Any kind other than 21 takes the LongSelector path. The sheet list gets changed flags of
        // 0, whatever the changed field holds.
        if (kind == 21) {
            ValueFieldPartsKt.GlobalSheetList((PickerState) first, onValueSelected, value, list, composer, 0);
            return Unit.INSTANCE;
        }
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the flags. This is the flag
        // form a restart scope hands back to its function.
        ValueFieldsKt.LongSelector((Function0) first, onValueSelected, value, list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
