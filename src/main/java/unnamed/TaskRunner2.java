/*
 * Contract for a cancellable task with a parent handle, completion and failure queries, and a
 * suspending await by index.
 */
package unnamed;

public interface TaskRunner2 {
    TaskRunnerDefaults DEFAULT = TaskRunnerDefaults.INSTANCE;

    void cancel(Throwable cause);

    Throwable getFailure();

    ParentHandle getParent();

    boolean isCompleted();

    Object awaitValue(int index, Continuation2 continuation);
}
