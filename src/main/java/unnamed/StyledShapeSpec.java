/*
 * Function object that, when invoked with a composer, re-runs a styled-content composition with
 * its captured factory, modifier, style, two offsets, shape and flags.
 */
package unnamed;

public final class StyledShapeSpec implements SuspendFunction {
    public final Supplier factory;
    public final Modifier modifier;
    public final StyleSpec style;
    public final long startOffset;
    public final long endOffset;
    public final ShapeSpec shape;
    public final int flags;

    public StyledShapeSpec(Supplier factory, Modifier modifier, StyleSpec style, long startOffset, long endOffset,
                           ShapeSpec shape, int flags) {
        this.factory = factory;
        this.modifier = modifier;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The caller's changed argument is ignored; instead the stored flags with the lowest bit
        // set, passed through ChangedFlags.update, go to styledContent.
        int changed = ChangedFlags.update(this.flags | 1);
        BaseState.styledContent(this.factory, this.modifier, this.style, this.startOffset, this.endOffset, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
