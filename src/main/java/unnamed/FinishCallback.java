/*
 * A callback with an optional, empty start hook and a finish hook that subclasses must supply.
 */
package unnamed;

public abstract class FinishCallback {
    public void onStart() {
    }

    public abstract void onFinish();
}
