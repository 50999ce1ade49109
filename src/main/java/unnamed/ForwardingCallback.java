/*
 * Adapts an EventHandler to EventCallback with default priority and the handler's enabled flag.
 * Start and stop pass straight through, and each event is wrapped in a fresh EventWrapper.
 */
package unnamed;

public final class ForwardingCallback extends EventCallback {
    public final EventHandler delegate;

    public ForwardingCallback(EventHandler handler) {
        super(EventPriority.DEFAULT, handler.enabled);
        this.delegate = handler;
    }

    @Override
    public final void onStart() {
        this.delegate.onStart();
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
    }

    @Override
    public final void handleEvent(Event event) {
        EventWrapper wrapped = new EventWrapper(event);
        this.delegate.handleEvent(wrapped);
    }

    @Override
    public final void onEvent(Event event) {
        // Only this path null-checks its event; handleEvent wraps whatever it receives.
        ObfuscatedToolkit.checkParameterNotNull(event, "event");
        EventWrapper wrapped = new EventWrapper(event);
        this.delegate.onEvent(wrapped);
    }
}
