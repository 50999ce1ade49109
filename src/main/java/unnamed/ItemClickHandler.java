package unnamed;

/**
 * Kind 0 takes a StyleValue and any other kind takes an EnabledState. Both forward an updated copy
 * of source to target, leaving source itself untouched.
 */
public final class ItemClickHandler implements OneArgFunction {
    public final int kind;
    public final OneArgFunction target;
    public final LayerSettings source;

    public ItemClickHandler(final OneArgFunction oneArgFunction, final LayerSettings settings, final int n) {
        this.kind = n;
        this.target = oneArgFunction;
        this.source = settings;
    }

    @Override
    public final Object onEvent(Object obj) {
        switch (this.kind) {
            case 0: {
                StyleValue styleValue = (StyleValue) obj;
                ObfuscatedToolkit.checkParameterNotNull(styleValue, "it");
                // Only the style is filled in here. The trailing 5 differs from the 3 used when
                // setting the enabled state.
                LayerSettings updated = LayerSettings.copyWith(this.source, 0, styleValue, null, 5);
                this.target.onEvent(updated);
                break;
            }
            default: {
                EnabledState enabledState = (EnabledState) obj;
                ObfuscatedToolkit.checkParameterNotNull(enabledState, "it");
                LayerSettings updated = LayerSettings.copyWith(this.source, 0, null, enabledState, 3);
                this.target.onEvent(updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
