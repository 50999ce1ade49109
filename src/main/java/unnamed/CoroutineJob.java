package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Handle to a cancellable unit of work. Children attach through attachChild, and completion
 * handlers can be told to fire already on cancelling.
 */
public interface CoroutineJob extends ContextElement {
    ChildHandle attachChild(ChildJob child);

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, OneArgFunction handler);

    CompletionHandle invokeOnCompletion(OneArgFunction handler);

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cause);

    Object join(Continuation2 continuation);

    boolean start();
}
