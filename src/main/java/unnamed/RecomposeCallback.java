/*
 * A restart callback that re-renders a date composable with the captured callback, date and flag
 * whenever recomposition asks for it. Kind chooses which of two render functions runs.
 */
package unnamed;

public final class RecomposeCallback implements TwoArgFunction {
    public final int kind;
    public final OneArgFunction onDateConfirmed;
    public final DateValue date;
    public final boolean instrumentInside;
    public final int changedBits;

    public RecomposeCallback(OneArgFunction onDateConfirmed, DateValue date, boolean instrumentInside, int changedBits, int kind) {
        this.kind = kind;
        this.onDateConfirmed = onDateConfirmed;
        this.date = date;
        this.instrumentInside = instrumentInside;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ComposerScope composer = (ComposerScope) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is set before the flags are updated, e.g. captured bits 6 become 7.
                int flags = ComposeFlags.updateChangedFlags(this.changedBits | 1);
                AbstractTypedDecoder.render(this.onDateConfirmed, this.date, this.instrumentInside, composer, flags);
                return UnitValue.INSTANCE;
            default:
                int defaultFlags = ComposeFlags.updateChangedFlags(this.changedBits | 1);
                DateComposables.render(this.onDateConfirmed, this.date, this.instrumentInside, composer, defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
