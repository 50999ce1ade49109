/*
 * Coroutine context with no elements that acts as the identity for context arithmetic. Adding a
 * context yields that context, lookups find nothing, folding returns the initial value untouched,
 * and removing a key leaves the context as it is. A shared instance is exposed, and hashCode is
 * fixed at 0.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // There is nothing to merge, so the argument itself is the sum.
        return context;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
