/*
 * Captures every argument of one BoundContent.render call so the call can be replayed later
 * through the two-argument invoke. The first invoke argument is cast to the composer and the
 * second is ignored. Each replay passes all three stored masks through ChangedFlags.update and
 * always returns Unit.INSTANCE.
 */
package unnamed;

public final class BoundInvoker implements SuspendFunction {
    public final LayoutContext context;
    public final LayoutScope scope;
    public final boolean reverseLayout;
    public final ValueProvider provider;
    public final LayoutOwner owner;
    public final ContentSlot transform;
    public final SuspendFunction primary;
    public final SuspendFunction fallback;
    public final MeasureSpec measure;
    public final AlignmentSpec alignment;
    public final ArrangementSpec arrangement;
    public final SpacingSpec spacing;
    public final ModifierSpec modifier;
    public final StyleSpec style;
    public final ShapeSpec shape;
    /**
     * The three changed masks are stored as given; they are only adjusted at invoke time, so the
     * same instance can be replayed many times.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BoundInvoker(LayoutContext context, LayoutScope scope, boolean reverseLayout, ValueProvider provider, LayoutOwner owner, ContentSlot transform, SuspendFunction primary, SuspendFunction fallback, MeasureSpec measure, AlignmentSpec alignment, ArrangementSpec arrangement, SpacingSpec spacing, ModifierSpec modifier, StyleSpec style, ShapeSpec shape, int changed, int changed1, int changed2) {
        this.context = context;
        this.scope = scope;
        this.reverseLayout = reverseLayout;
        this.provider = provider;
        this.owner = owner;
        this.transform = transform;
        this.primary = primary;
        this.fallback = fallback;
        this.measure = measure;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // Only the first mask has bit 0 forced on before update; the other two pass through
        // unchanged. Example: a stored changed of 4 is handed to update as 5.
        BoundContent.render(this.context, this.scope, this.reverseLayout, this.provider, this.owner, this.transform, this.primary, this.fallback, this.measure, this.alignment, this.arrangement, this.spacing, this.modifier, this.style, this.shape, composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), ChangedFlags.update(this.changed2));
        return Unit.INSTANCE;
    }
}
