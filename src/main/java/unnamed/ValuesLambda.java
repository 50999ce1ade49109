package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body ValuesBuilder.appendTo hands to StringValues.forEach (kind 15, the only kind the code
 * makes): each name's values are appended to the builder.
 */
public final class ValuesLambda implements Function2<String, List<String>, Unit> {
    public final int kind;
    public final ValuesBuilder builder;

    public ValuesLambda(int kind, ValuesBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Unit invoke(String name, List<String> values) {
        builder.appendValues(name, values);
        return Unit.INSTANCE;
    }
}
