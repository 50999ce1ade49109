package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 takes a weight (StyleValue) and any other kind takes an EnabledState. Both forward an updated copy
 * of source to target, leaving source itself untouched.
 */
public final class ItemClickHandler implements Function1 {
    public final int kind;
    public final Function1 target;
    public final ColdColumnWeightModifier source;

    public ItemClickHandler(final Function1 target, final ColdColumnWeightModifier source, final int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ScriptableDouble styleValue = (ScriptableDouble) obj;
                Intrinsics.checkNotNullParameter(styleValue, "it");
                // Only the weight is replaced; the id and fill are kept.
                ColdColumnWeightModifier updated = this.source.copy(this.source.getId(), styleValue, this.source.getFill());
                this.target.invoke(updated);
                break;
            }
            default: {
                EnabledState enabledState = (EnabledState) obj;
                Intrinsics.checkNotNullParameter(enabledState, "it");
                ColdColumnWeightModifier updated = this.source.copy(this.source.getId(), this.source.getWeight(), enabledState);
                this.target.invoke(updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
