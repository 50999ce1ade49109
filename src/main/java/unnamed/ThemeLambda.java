package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2 {
    public final boolean themeLambda;

    public final int switchCase;

    public ThemeLambda(int changed, boolean forceTheme) {
        this.themeLambda = forceTheme;
        this.switchCase = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs bit 1 into the flags before updating them and ignores the second argument.
        SwitchRowKt.ReadOnlySwitch(themeLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(switchCase | 1));
        return Unit.INSTANCE;
    }
}
