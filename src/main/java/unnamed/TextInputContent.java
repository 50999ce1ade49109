/*
 * When invoked with a Composer and change flags, draws ValueTextField on the held InputState and
 * passes 0 as its change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: StringField's dialog content, the text field. */
public final class TextInputContent implements Function2 {
    public final InputState state;
    public final ValueRange range;
    public final int kind;

    public TextInputContent(InputState state, ValueRange range, int kind) {
        this.state = state;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ValueFieldPartsKt.ValueTextField(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
