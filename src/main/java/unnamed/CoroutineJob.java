/*
 * Job-like coroutine context element offering child attachment, completion handlers, cancellation
 * queries, join and explicit start.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {
    ChildHandle attachChild(ChildJob child);

    /**
     * The two flags choose whether the handler runs on cancellation and whether it runs at once if
     * the job has already finished.
     */
    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    DisposableHandle invokeOnCompletion(Function1 handler);

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cause);

    Object join(Continuation continuation);

    boolean start();
}
