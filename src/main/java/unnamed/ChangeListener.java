/*
 * NodeBase listener that receives ResultPayload values; by default it reports visible, not busy
 * and not enabled.
 */
package unnamed;

public interface ChangeListener extends NodeBase {
    void onResult(final ResultPayload payload);

    default boolean isVisible() {
        return true;
    }

    default boolean isBusy() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }
}
