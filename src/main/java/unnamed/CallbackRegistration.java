/*
 * A no-argument callback whose kind picks one of two teardown actions on three captured objects.
 * Kind 0 removes a network request from the shared map and unregisters the single shared network
 * callback once no request is left. Any other kind detaches an attach listener and a release
 * listener from a composed view.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.Map;

public final class CallbackRegistration extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackRegistration(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Object lock = SharedNetworkCallback.LOCK;
                DispatchLambda request = (DispatchLambda) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                SharedNetworkCallback callback = (SharedNetworkCallback) this.third;
                // Removal, the emptiness check and clearing the shared fields happen under one
                // lock. For example, with two requests the first call leaves one and keeps the
                // callback, and the second empties the map and unregisters it.
                synchronized (lock) {
                    Map requests = SharedNetworkCallback.requests;
                    requests.remove(request);
                    // the shared callback is dropped once the last request is gone
                    if (requests.isEmpty()) {
                        WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(callback);
                        SharedNetworkCallback.companion.getClass();
                        // Clearing both the stored callback and the flag records that no shared
                        // callback is registered any more.
                        SharedNetworkCallback.registeredCallback = null;
                        SharedNetworkCallback.callbackRegistered = false;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Both listeners come off together: the attach listener from the view itself and
                // the release listener from the view's listener holder.
                ComposeHostView composeView = (ComposeHostView) this.first;
                composeView.removeOnAttachStateChangeListener((AttachStateListener) this.second);
                ReleaseListener listener = (ReleaseListener) this.third;
                ObfuscatedToolkit.checkParameterNotNull(listener, "listener");
                ViewListenerHolders.holderFor(composeView).listeners.remove(listener);
                return UnitValue.INSTANCE;
        }
    }
}
