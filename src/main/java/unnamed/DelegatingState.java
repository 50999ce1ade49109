/*
 * Wraps a mutable state holder, forwarding every read and write to it while reporting a change
 * policy supplied separately.
 */
package unnamed;

public final class DelegatingState implements MutableStateHolder, PolicyState {
    public final MutableStateHolder state;
    public final StateChangePolicy policy;

    public DelegatingState(MutableStateHolder state, StateChangePolicy policy) {
        super();
        this.state = state;
        this.policy = policy;
    }

    @Override
    public final StateChangePolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        // Writes go straight to the wrapped holder; the policy is only exposed through getPolicy.
        this.state.setValue(value);
    }
}
