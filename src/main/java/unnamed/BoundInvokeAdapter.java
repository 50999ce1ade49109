/*
 * Captures every argument of one composable call so that e can run the same call again later with
 * a new composer. The variant field picks the target. Variant 0 calls formContent with the
 * receiver cast to Form. Any other variant calls layoutContent with the receiver cast to Layout
 * and the helper cast to LayoutHelper. Both paths set the lowest bit of mask, pass it through
 * updateChangedFlags, forward argCount unchanged and return Unit.
 */
package unnamed;

public final class BoundInvokeAdapter implements mO {
    public final Supplier scope;
    public final Handler handler;
    public final Node source;
    public final boolean cancellable;
    public final Dispatcher dispatcher;
    public final Object receiver;
    public final Helper helper;
    public final Completion completion;
    /**
     * mask is the stored change-flag word; e sets its lowest bit before converting it, so bit 0 is
     * always set in what the target receives.
     */
    public final int mask;
    public final int argCount;
    /**
     * variant selects the branch in e: 0 for the form call, any other value for the layout call.
     */
    public final int variant;

    public BoundInvokeAdapter(final Supplier staticValue, final Handler key, final Node strings, final boolean enableJs, final Dispatcher defaultStyle, final Object resource, final Helper current, final Completion buttonAlpha, final int type, final int argCount, final int variant) {
        this.variant = variant;
        this.scope = staticValue;
        this.handler = key;
        this.source = strings;
        this.cancellable = enableJs;
        this.dispatcher = defaultStyle;
        this.receiver = resource;
        this.helper = current;
        this.completion = buttonAlpha;
        this.mask = type;
        this.argCount = argCount;
    }

    // Re-invokes the captured composable with the given composer and updated change flags.
    @Override
    public final Object e(final Object p0, final Object p1) {
        switch (this.variant) {
            default: {
                final Layout layout = (Layout)this.receiver;
                // These casts throw ClassCastException if the receiver or helper does not have the
                // types this layout branch expects.
                final LayoutHelper layoutHelper = (LayoutHelper)this.helper;
                final Composer composer = (Composer)p0;
                ((Integer)p1).intValue();
                final int changed = RecomposeUtils.updateChangedFlags(this.mask | 0x1);
                ComposableFunctions.layoutContent(this.scope, this.handler, this.source, this.cancellable, this.dispatcher, layout, layoutHelper, this.completion, composer, changed, this.argCount);
                break;
            }
            case 0: {
                final Form form = (Form)this.receiver;
                final Composer composer = (Composer)p0;
                ((Integer)p1).intValue();
                final int changed = RecomposeUtils.updateChangedFlags(this.mask | 0x1);
                ComposableFunctions.formContent(this.scope, this.handler, this.source, this.cancellable, this.dispatcher, form, this.helper, this.completion, composer, changed, this.argCount);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
