package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda holding every argument of renderLabeledField (renderSettingsRow, SettingsRow.kt), so the field can be rendered again
 * with the same values.
 */
public final class ComposableCallWide implements Function2 {
    public final Function1 titleSlot;
    public final Function1 subtitleSlot;
    public final Function0 enabledStart;
    public final Function0 enabledEnd;
    public final String label;
    public final boolean selected;
    public final Function1 leadingSlot;
    public final Function0 trailingSlot;
    public final boolean trailingEnabled;
    public final Function0 contentSlot;
    public final boolean contentEnabled;
    public final Function0 extraSlot;
    public final AccessState shape;
    private final int changedFlags;
    
    public ComposableCallWide(Function1 titleSlot, Function1 subtitleSlot, Function0 enabledStart, Function0 enabledEnd, String label, boolean selected, Function1 leadingSlot, Function0 trailingSlot, boolean trailingEnabled, Function0 contentSlot, boolean contentEnabled, Function0 extraSlot, AccessState shape, int changedFlags) {
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.enabledStart = enabledStart;
        this.enabledEnd = enabledEnd;
        this.label = label;
        this.selected = selected;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.trailingEnabled = trailingEnabled;
        this.contentSlot = contentSlot;
        this.contentEnabled = contentEnabled;
        this.extraSlot = extraSlot;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Argument order must match renderLabeledField exactly. Several parameters share a type,
        // so a swap still compiles but passes the wrong slot. The flags argument is ignored and
        // the constructor's change flags are passed with bit 1 set.
        ComposeUtilsKt.renderSettingsRow(titleSlot, subtitleSlot, enabledStart, enabledEnd, label, selected, leadingSlot, trailingSlot, trailingEnabled, contentSlot, contentEnabled, extraSlot, shape, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
