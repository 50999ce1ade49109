/*
 * Calls ReadOnlySwitch again with the stored checked value and the stored changed flags, with the
 * lowest bit forced on before the flags pass through updateChangedFlags; the second argument is
 * never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2 {
    public final boolean checked;

    public final int changed;

    public ThemeLambda(int changed, boolean checked) {
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SwitchRowKt.ReadOnlySwitch(checked, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
