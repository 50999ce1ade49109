/*
 * Edit callback that copies baseEvent with one layout property replaced by the value it receives,
 * then sends the copy to delegate. Indexes 0 to 2 replace the vertical arrangement, and any other
 * index replaces the horizontal alignment. Every other field keeps the value from baseEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputEventUpdater implements Function1 {
    public final int switchIndex;
    public final ColdColumnLayer baseEvent;
    public final Function1 delegate;

    /**
     * Parameters arrive in a different order from the fields: delegate first, switchIndex last.
     */
    public InputEventUpdater(Function1 delegate, ColdColumnLayer baseEvent, int switchIndex) {
        this.switchIndex = switchIndex;
        this.delegate = delegate;
        this.baseEvent = baseEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            // Cases 0, 1 and 2 share the same body. Each rejects a null argument before copying.
            case 0: {
                VerticalArrangementSource primaryOption = (VerticalArrangementSource) obj;
                Intrinsics.checkNotNullParameter(primaryOption, "it");
                // Each copy starts from the same captured baseEvent, so changes do not pile up.
                // Suppose one updater sets an arrangement and a second, built from the same base,
                // later sets an alignment. The second copy carries the base's arrangement, not the
                // new one.
                ColdColumnLayer event = this.baseEvent.copy(this.baseEvent.getId(), this.baseEvent.getParentId(), this.baseEvent.getName(), this.baseEvent.getWidgetModifiers(), this.baseEvent.getClickActions(), this.baseEvent.getEnabled(), primaryOption, this.baseEvent.getHorizontalAlignment());
                this.delegate.invoke(event);
                break;
            }
            case 1: {
                VerticalArrangementSource secondaryOption = (VerticalArrangementSource) obj;
                Intrinsics.checkNotNullParameter(secondaryOption, "it");
                ColdColumnLayer event = this.baseEvent.copy(this.baseEvent.getId(), this.baseEvent.getParentId(), this.baseEvent.getName(), this.baseEvent.getWidgetModifiers(), this.baseEvent.getClickActions(), this.baseEvent.getEnabled(), secondaryOption, this.baseEvent.getHorizontalAlignment());
                this.delegate.invoke(event);
                break;
            }
            case 2: {
                VerticalArrangementSource tertiaryOption = (VerticalArrangementSource) obj;
                Intrinsics.checkNotNullParameter(tertiaryOption, "it");
                ColdColumnLayer event = this.baseEvent.copy(this.baseEvent.getId(), this.baseEvent.getParentId(), this.baseEvent.getName(), this.baseEvent.getWidgetModifiers(), this.baseEvent.getClickActions(), this.baseEvent.getEnabled(), tertiaryOption, this.baseEvent.getHorizontalAlignment());
                this.delegate.invoke(event);
                break;
            }
            default: {
                Alignment extraOption = (Alignment) obj;
                Intrinsics.checkNotNullParameter(extraOption, "it");
                // Here the vertical arrangement is read back from baseEvent, so only the alignment
                // changes.
                ColdColumnLayer event = this.baseEvent.copy(this.baseEvent.getId(), this.baseEvent.getParentId(), this.baseEvent.getName(), this.baseEvent.getWidgetModifiers(), this.baseEvent.getClickActions(), this.baseEvent.getEnabled(), this.baseEvent.getVerticalArrangement(), extraOption);
                this.delegate.invoke(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
