/*
 * Function object that, when invoked with a composer, replays a stored layout call with the same
 * layout, modifier, content and flags.
 */
package unnamed;

public final class LayoutContentSpec extends FunctionBase implements SuspendFunction {
    public final ContentLayout layout;
    public final Modifier modifier;
    public final SuspendFunction content;
    public final int flags;

    public LayoutContentSpec(ContentLayout layout, Modifier modifier, SuspendFunction content, int flags) {
        super(2);
        this.layout = layout;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The mask passed on is built from the stored flags with the lowest bit forced on, not
        // from the caller's changed argument.
        int changed = ChangedFlags.update(this.flags | 1);
        UiHelpers.layoutContent(this.layout, this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
