/*
 * Deferred composable call that captures the arguments of ComposeUtilsKt.renderExpandableSection
 * and replays them when invoked with a Composer. The incoming changed value is not read: the flags
 * always come from the same constant through ComposeFlags.updateChangedFlags, so every call passes
 * identical flags. The call returns Unit.
 */
package unnamed;

public final class ButtonContent implements SuspendFunction {
    public final Modifier modifier;
    public final boolean enabled;
    public final SectionData colors;
    public final OneArgFunction checkedLabel;
    public final OneArgFunction uncheckedLabel;
    public final boolean checked;
    public final RenderStep shape;

    public ButtonContent(Modifier modifier, boolean enabled, SectionData colors, OneArgFunction checkedLabel, OneArgFunction uncheckedLabel, boolean checked, RenderStep shape, int mask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.checkedLabel = checkedLabel;
        this.uncheckedLabel = uncheckedLabel;
        this.checked = checked;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = ComposeFlags.updateChangedFlags(2097153);
        ComposeUtilsKt.renderExpandableSection(this.modifier, this.enabled, this.colors, this.checkedLabel, this.uncheckedLabel, this.checked, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
