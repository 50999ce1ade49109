/*
 * Coroutine context element that carries one ScopeState under a key with index 10. plus, minusKey
 * and getElement are delegated to ContextElements helpers. fold applies the operation once, to the
 * initial value and this element.
 */
package unnamed;

public final class CoroutineContextElement implements ContextElement {
    /**
     * KEY is static, so every instance shares the same key.
     */
    public static final IndexedKey KEY = new IndexedKey(10);
    public final ScopeState element;

    public CoroutineContextElement(ScopeState element) {
        this.element = element;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plusContext(this, context);
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        return ContextElements.getFromElement(this, key);
    }

    @Override
    public final Object fold(SuspendFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext getElement(ContextKey key) {
        return ContextElements.minusFromElement(this, key);
    }
}
