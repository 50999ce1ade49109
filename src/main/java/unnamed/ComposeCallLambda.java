package unnamed;

/**
 * A deferred call to one of two dialog composables. The constructor sets kind, and invoke casts
 * the shared first, second and third fields based on it.
 */
public final class ComposeCallLambda implements TwoArgFunction {
    public final int kind;
    public final UiModifier modifier;
    public final NoArgFunction content;
    public final AnyFunction first;
    public final AnyFunction second;
    public final Object third;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final Icon style;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 1 takes three no-arg functions and the icon last.
     */
    public ComposeCallLambda(UiModifier modifier, NoArgFunction content, NoArgFunction first, NoArgFunction second, NoArgFunction third, String title, String subtitle, String label, String hint, Icon style, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0 puts the icon fourth and a DialogState in third. The argument order differs from the
     * other constructor.
     */
    public ComposeCallLambda(UiModifier modifier, NoArgFunction content, OneArgFunction first, Icon style, OneArgFunction second, String title, String subtitle, String label, DialogState third, String hint, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.first = first;
        this.style = style;
        this.second = second;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.third = third;
        this.hint = hint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                OneArgFunction first = (OneArgFunction) this.first;
                OneArgFunction second = (OneArgFunction) this.second;
                DialogState third = (DialogState) this.third;
                // p1 is the composer. p2 is not used.
                UiComposer composer = (UiComposer) p1;
                // The lowest bit of changedFlags is always set on the re-invoked call before
                // update. defaultFlags is passed through unchanged.
                ComposeCacheUtils.ConfirmDialog(this.modifier, this.content, first, this.style, second, this.title, this.subtitle, this.label, third, this.hint, composer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                NoArgFunction first = (NoArgFunction) this.first;
                NoArgFunction second = (NoArgFunction) this.second;
                NoArgFunction third = (NoArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                ComposeCacheUtils.ConfirmDialogWithIcon(this.modifier, this.content, first, second, third, this.title, this.subtitle, this.label, this.hint, this.style, composer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }
}
