package unnamed;

import java.io.Serializable;

/**
 * Identity element for combining policies. plus yields the other side, get finds nothing, fold
 * returns initial untouched, and minusKey leaves this unchanged.
 */
public final class EmptyContext implements StateChangePolicy, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final StateChangePolicy plus(StateChangePolicy context) {
        ObfuscatedToolkit.checkParameterNotNull(context, "context");
        return context;
    }

    @Override
    public final StateElement get(StateKey key) {
        ObfuscatedToolkit.checkParameterNotNull(key, "key");
        return null;
    }

    @Override
    public final Object fold(SuspendFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final StateChangePolicy minusKey(StateKey key) {
        ObfuscatedToolkit.checkParameterNotNull(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
