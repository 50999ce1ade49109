/*
 * Task whose run passes its stored target to the inherited dispose method.
 */
package unnamed;

public final class DisposeTargetTask extends Target {
    public final DisposeTarget target;

    public DisposeTargetTask(int i, DisposeTarget disposeTarget) {
        this.target = disposeTarget;
    }

    public final void run() {
        super.dispose(this.target);
    }
}
