/*
 * A content lambda for a size input. Invoking it casts its first argument to Composer, ignores the
 * second, draws ValueTextField over the held InputState with flags 0, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 24: NumericField's dialog content, the size's text field. */
public final class SizeInputContent implements Function2 {
    public final int kind;
    public final InputState state;
    public final RangeConstraint constraint;

    public SizeInputContent(int kind, InputState state, RangeConstraint constraint) {
        this.kind = kind;
        this.state = state;
        this.constraint = constraint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ValueFieldPartsKt.ValueTextField(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
