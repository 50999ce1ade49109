/*
 * Makes a nav entry both a view-model store owner and a saved-state owner. Lifecycle and state
 * registry are delegated to the wrapped saved-state owner, and the store is the one given. Extras
 * point back at this decorator under both owner keys.
 */
package unnamed;

import java.util.Map;

public final class ViewModelStoreNavEntryDecorator implements StoreOwner, SavedStateOwner, ExtrasProvider {
    public final SavedStateOwner savedStateOwner;
    public final ModelStore viewModelStoreOwner;

    public ViewModelStoreNavEntryDecorator(SavedStateOwner savedStateOwner, ModelStore store) {
        this.savedStateOwner = savedStateOwner;
        this.viewModelStoreOwner = store;
        // The decorator must be built while the owner's lifecycle is still INITIALIZED, and that
        // is when the saved-state provider is attached; any other state throws
        // IllegalArgumentException.
        if (this.savedStateOwner.getLifecycle().getCurrentState() == LifecycleState.INITIALIZED) {
            AbstractTypedDecoder.attachSavedStateProvider(this);
            return;
        }
        throw new IllegalArgumentException("The Lifecycle state is already beyond INITIALIZED. The ViewModelStoreNavEntryDecorator requires adding the SavedStateNavEntryDecorator to ensure support for SavedStateHandles.");
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.savedStateOwner.getLifecycle();
    }

    @Override
    public final StateRegistry getStateRegistry() {
        return this.savedStateOwner.getStateRegistry();
    }

    @Override
    public final MutableExtras getExtras() {
        // Each call builds a fresh extras map that holds this decorator under both the saved-state
        // owner key and the store owner key.
        MutableExtras extras = new MutableExtras();
        ExtrasKey key = AbstractTypedDecoder.SAVED_STATE_OWNER_KEY;
        Map map = extras.map;
        map.put(key, this);
        map.put(AbstractTypedDecoder.STORE_OWNER_KEY, this);
        return extras;
    }

    @Override
    public final ModelStore getStore() {
        return this.viewModelStoreOwner;
    }
}
