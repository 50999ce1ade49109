package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl (the task that suspendCancellableCoroutine
 * builds) under the name extractCover uses: the mode first, then the intercepted continuation.
 * The library publishes initCancellability and getResult only to its own inline code, so they are
 * reached from here.
 */
public final class CancellableTask<T> {
    private final CancellableContinuationImpl<T> task;

    public CancellableTask(int resumeMode, Continuation<? super T> delegate) {
        this.task = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        task.initCancellability();
    }

    /** COROUTINE_SUSPENDED while the task waits, else the value it was resumed with. */
    public Object getResult() {
        return task.getResult();
    }

    public void resume(T value) {
        task.resumeWith(value);
    }

    public void resumeWithException(Throwable exception) {
        task.resumeWith(ResultKt.createFailure(exception));
    }
}
