/*
 * Call and interceptor that forwards to a RealChain and drives it in execute. Each pass checks
 * cancellation and asks the chain for an exchange. It then returns the exchange's response, pushes
 * a follow-up exchange to the front of the chain's deque and loops, or rethrows a recorded
 * failure. IOExceptions are gathered onto the first one and retried while retryOnFailure allows.
 * The remaining methods read or call the chain's canceler, deque, timeout and retry logic
 * directly.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingCall implements Call, Interceptor {
    public final RealChain delegate;

    public ForwardingCall(RealChain delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response execute() {
        try {
            IOException firstFailure = null;
            while (true) {
                RealChain realChain = this.delegate;
                // Cancellation is checked at the top of every pass, including passes that follow a
                // follow-up or a retry.
                if (realChain.canceler.isCanceled()) {
                    throw new IOException("Canceled");
                }
                try {
                    Exchange exchange = realChain.proceed();
                    if (!exchange.isFinished()) {
                        ExchangeState state = exchange.getState();
                        // When the state holds neither a follow-up nor a failure, getNext supplies
                        // the state to act on.
                        if (state.followUp == null && state.failure == null) {
                            state = exchange.getNext();
                        }
                        Exchange followUp = state.followUp;
                        Throwable failure = state.failure;
                        if (failure != null) {
                            // An IOException thrown here is caught below and treated as a
                            // retryable failure; other throwables leave execute through the outer
                            // catch.
                            throw failure;
                        }
                        if (followUp != null) {
                            // The follow-up goes to the front of the deque before the loop calls
                            // proceed again.
                            realChain.deque.addFirst(followUp);
                            continue;
                        }
                    }
                    return exchange.getResponse();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown, and later ones are attached
                    // to it as suppressed; three failed passes throw the first exception carrying
                    // two suppressed ones.
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        SettingsLoader.addSuppressed(firstFailure, e);
                    }
                    // With no response at hand, retryOnFailure is given null; a false result ends
                    // the loop.
                    if (!realChain.retryOnFailure(null)) {
                        throw firstFailure;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isAllowed(HttpUrl url) {
        Checks.checkNotNull(url, "url");
        return this.delegate.isAllowed(url);
    }

    @Override
    public Call unwrap() {
        return this.delegate;
    }

    @Override
    public TaskDeque getConnectionPool() {
        return this.delegate.deque;
    }

    @Override
    public Exchange proceed() {
        return this.delegate.exchange();
    }

    @Override
    public boolean retryOnFailure(Response response) {
        return this.delegate.retryOnFailure(response);
    }

    @Override
    public TimeoutConfig getTimeoutConfig() {
        return this.delegate.timeout;
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.canceler.isCanceled();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
