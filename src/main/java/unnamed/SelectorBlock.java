package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 22 restarts LongSelector with the arguments it was last called with. */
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

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        ValueFieldsKt.LongSelector((Function0) first, onValueSelected, value, list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
