package unnamed;

/**
 * Restart lambda holding every argument of renderLabeledField, so the field can be rendered again
 * with the same values.
 */
public final class ComposableCallWide implements TwoArgFunction {
    public final OneArgFunction titleSlot;
    public final OneArgFunction subtitleSlot;
    public final NoArgFunction enabledStart;
    public final NoArgFunction enabledEnd;
    public final String label;
    public final boolean selected;
    public final OneArgFunction leadingSlot;
    public final NoArgFunction trailingSlot;
    public final boolean trailingEnabled;
    public final NoArgFunction contentSlot;
    public final boolean contentEnabled;
    public final NoArgFunction extraSlot;
    public final WidgetPreference shape;
    
    public ComposableCallWide(OneArgFunction titleSlot, OneArgFunction subtitleSlot, NoArgFunction enabledStart, NoArgFunction enabledEnd, String label, boolean selected, OneArgFunction leadingSlot, NoArgFunction trailingSlot, boolean trailingEnabled, NoArgFunction contentSlot, boolean contentEnabled, NoArgFunction extraSlot, WidgetPreference shape, int changedFlags) {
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
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        // Argument order must match renderLabeledField exactly. Several parameters share a type,
        // so a swap still compiles but passes the wrong slot. The flags argument is ignored and
        // the constant 1 is passed.
        ComposeUtilsKt.renderLabeledField(titleSlot, subtitleSlot, enabledStart, enabledEnd, label, selected, leadingSlot, trailingSlot, trailingEnabled, contentSlot, contentEnabled, extraSlot, shape, c, ComposerUtils.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }
}
