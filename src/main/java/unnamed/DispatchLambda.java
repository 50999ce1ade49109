/*
 * Single-argument function whose mode selects one of many actions over two captured objects, first
 * and second; only some modes use the argument. Modes 0 and 1 register component callbacks on the
 * application context and return a CallbackRemover for them, 2 creates an input connection manager
 * and 3 shuts one down, and 5 and 6 drop pending frame callbacks. Modes 7, 8 and 13 and the
 * default branch place a child at the origin with a z-index. Other modes filter drop events,
 * report results, publish layout coordinates, compare item offsets, cancel a future on failure or
 * set composition content. invoke returns Unit unless a mode stores another result.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;
import kotlin.NoWhenBranchMatchedException;

public final class DispatchLambda extends LambdaBase implements OneArgFunction {
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchLambda(int mode, Object first, Object second) {
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        TargetNode targetNode = null;
        Object obj2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context context = (Context) this.first;
                Object configCallbacks = (ConfigurationCallbacks) this.second;
                // Registration goes to the application context, and the returned CallbackRemover
                // holds the same context and callbacks.
                context.getApplicationContext().registerComponentCallbacks((ConfigurationCallbacks) configCallbacks);
                obj2 = new CallbackRemover(0, context, (ConfigurationCallbacks) configCallbacks);
                break;
            case 1:
                Context context2 = (Context) this.first;
                Object resourceCallbacks = (ResourceCallbacks) this.second;
                context2.getApplicationContext().registerComponentCallbacks((ResourceCallbacks) resourceCallbacks);
                obj2 = new CallbackRemover(1, context2, (ResourceCallbacks) resourceCallbacks);
                break;
            case 2:
                // Only builds the manager around the host view with a callback on the session
                // owner; nothing is registered here.
                obj2 = new InputConnectionManager((HostView) this.first, new CallbackLambda(0, (InputSessionOwner) this.second));
                break;
            case 3:
                InputConnectionManager manager = (InputConnectionManager) this.first;
                // disposed is set and the list emptied under the same lock, so any code that takes
                // manager.lock sees both changes together.
                synchronized (manager.lock) {
                    manager.disposed = true;
                    ObjectVector connections = manager.connections;
                    Object[] content = connections.content;
                    int count = connections.size;
                    // Release every connection that is still alive.
                    for (int index = 0; index < count; index++) {
                        // Connections are weakly held; a collected one gives null and is skipped.
                        InputConnectionWrapper wrapper = (InputConnectionWrapper) ((WeakRef) content[index]).get();
                        if (wrapper != null) {
                            InputConnectionDelegate delegate = wrapper.delegate;
                            if (delegate != null) {
                                wrapper.release(delegate);
                                // With delegate nulled, the null check above skips this wrapper on
                                // any later pass.
                                wrapper.delegate = null;
                            }
                        }
                    }
                    manager.connections.clear();
                }
                TextInputState inputState = ((InputSessionOwner) this.second).inputService;
                // After the lock is released, any pending request is cleared and StopInput is sent
                // on the commands channel.
                inputState.pendingRequest.set(null);
                inputState.commands.send(InputCommand.StopInput);
                break;
            case 4:
                PopupLayout popupLayout = (PopupLayout) this.first;
                popupLayout.setPositionProvider((PositionProvider) this.second);
                // The new provider takes effect at once, because the position is recomputed right
                // after it is set.
                popupLayout.updatePosition();
                obj2 = new NoOpDisposable(0);
                break;
            case 5:
                UiDispatcher dispatcher = (UiDispatcher) this.first;
                PendingFrameCallback frameCallback = (PendingFrameCallback) this.second;
                synchronized (dispatcher.lock) {
                    // The removal runs under dispatcher.lock, so it is serialized with any other
                    // code holding that lock.
                    dispatcher.callbacks.remove(frameCallback);
                }
                break;
            case 6:
                ((Choreographer) ((FrameClockImpl) this.first).choreographer).removeFrameCallback((PendingFrameCallback) this.second);
                break;
            case 7:
                PlacingScope placingScope = (PlacingScope) obj;
                // Places the item at 0,0 with the z-index the pair currently holds.
                placingScope.place((PlaceableItem) this.first, 0, 0, ((TransitionPair) this.second).zIndex.floatValue());
                break;
            case 8:
                PlacingScope.placeDefault((PlacingScope) obj, (PlaceableItem) this.first, 0, 0, ((ZIndexNode) this.second).zIndex, 4);
                break;
            case 9:
                DropEvent dropEvent = (DropEvent) obj;
                // second is returned only when the predicate in first accepts the event; otherwise
                // the result is null.
                if (((Boolean) ((DispatchFunction3) this.first).invoke(dropEvent)).booleanValue()) {
                    targetNode = (TargetNode) this.second;
                }
                obj2 = targetNode;
                break;
            case 10:
                ResultValue resultValue = (ResultValue) obj;
                // null is reported to the logger before the result goes to the callback.
                ObfuscatedToolkit.checkParameterNotNull(resultValue, "it");
                ((ExceptionLogger) this.first).report(null);
                ((CallbackImpl) ((SerializableCallback) this.second)).onResult(resultValue);
                break;
            case 11:
                Transform transform = (Transform) obj;
                // Publishes the root position of the local origin (localToRoot of offset 0L) and
                // the size into the two state holders.
                ObfuscatedToolkit.checkParameterNotNull(transform, "it");
                ((MutableStateHolder) this.first).setValue(new PackedOffset(transform.localToRoot(0L)));
                ((MutableStateHolder) this.second).setValue(new PackedSize(transform.getSize()));
                break;
            case 12:
                LayoutItem item = (LayoutItem) obj;
                LayoutItem reference = (LayoutItem) this.second;
                ObfuscatedToolkit.checkParameterNotNull(item, "item");
                LayoutState layoutState = (LayoutState) this.first;
                boolean matches;
                // Items whose key is not active never match. Orientation ordinal 1 matches every
                // active item. For ordinal 0 the layout orientation picks the half to compare: its
                // ordinal 0 compares the high 32 bits of the packed offsets, ordinal 1 the low 32
                // bits. E.g. 0x0000000500000007 and 0x0000000500000009 match on the high half (5
                // and 5) but not on the low half (7 and 9).
                if (layoutState.activeKeys.contains(item.info.key)) {
                    int ordinal = layoutState.orientation.ordinal();
                    matches = true;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Any ordinal other than 0 or 1 throws.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        int layoutOrdinal = layoutState.layoutOrientation().ordinal();
                        if (layoutOrdinal != 0) {
                            if (layoutOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Compare the low 32 bits of the packed offsets.
                            if ((int) (item.offset() & 0xffffffffL) != (int) (reference.offset() & 0xffffffffL)) {
                                matches = false;
                            }
                        } else if ((int) (item.offset() >> 32) != (int) (reference.offset() >> 32)) {
                            matches = false;
                        }
                    }
                } else {
                    matches = false;
                }
                obj2 = Boolean.valueOf(matches);
                break;
            case 13:
                PlacingScope.placeDefault((PlacingScope) obj, (PlaceableItem) this.first, 0, 0, ((LayerNode) this.second).zIndex, 4);
                break;
            case 14:
                Throwable th = (Throwable) obj;
                // A StopException records its reason only while stopReason still holds -256, so a
                // later reason does not replace an earlier one; cancel(false) then runs for every
                // throwable.
                if (th instanceof StopException) {
                    ((WorkerRunner) this.first).stopReason.compareAndSet(-256, ((StopException) th).reason);
                }
                ((CancellableFuture) this.second).cancel(false);
                break;
            case 15:
                LifecycleOwnerRef ownerRef = (LifecycleOwnerRef) obj;
                ComposableContent content2 = (ComposableContent) this.second;
                WrappedComposition composition = (WrappedComposition) this.first;
                // A disposed composition ignores the call. The first call records the lifecycle
                // and adds the composition as an observer without setting content here; later
                // calls set content directly only once the lifecycle is at least CREATED.
                // lastContent is updated in both cases.
                if (!composition.disposed) {
                    LifecycleRef lifecycle = ownerRef.owner.getLifecycle();
                    composition.lastContent = content2;
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle;
                        lifecycle.addObserver(composition);
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        composition.original.setContent(new ComposableLambda(new ContentLambda(composition, content2, 1), true, 1330788943));
                    }
                    break;
                }
                break;
            default:
                PlacingScope placingScope2 = (PlacingScope) obj;
                // Any unlisted mode places first at the origin with the element's z-index.
                placingScope2.place((PlaceableItem) this.first, 0, 0, ((ZIndexElement) this.second).zIndex);
                break;
        }
        return obj2;
    }
}
