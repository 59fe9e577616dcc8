/*
 * Gives each injection scope its own ValueStore and passes every call on to a private
 * MemoryValueStore. getInstance holds the class lock while it gets or reuses the static
 * ScopeHolder. It creates a fresh store only when the holder reports a new scope for the given
 * injector, and it returns the store kept on the holder. Callers in the same scope therefore share
 * keys and subscribers.
 */
package app.components;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedValueStore implements ValueStore {
    /**
     * Shared by every caller and replaced on each getInstance call with whatever ScopeHolder.get
     * returns for its current value.
     */
    public static ScopeHolder scopeHelper;
    private final MemoryValueStore store = new MemoryValueStore();

    /**
     * Private, so instances come only from getInstance.
     */
    private ContextScopedValueStore() {}

    public static final ContextScopedValueStore getInstance(InjectorContext injector) {
        synchronized (ContextScopedValueStore.class) {
            ScopeHolder helper = ScopeHolder.get(scopeHelper);
            scopeHelper = helper;
            try {
                if (helper.isNewScope(injector)) {
                    scopeHelper.enter();
                    scopeHelper.store = new ContextScopedValueStore();
                }
                return (ContextScopedValueStore) scopeHelper.store;
            } finally {
                // exit sits in finally, so it runs even when the scope check or the cast throws.
                ScopeHolder holder2 = scopeHelper;
                holder2.exit();
            }
        }
    }

    /* Delegates to the in-memory store */
    @Override
    public final void subscribe(String key, ValueCallback callback) {
        this.store.subscribe(key, callback);
    }

    @Override
    public final void setValueSilently(String key, String value) {
        this.store.setValueSilently(key, value);
    }

    @Override
    public final void updateValue(String key, String value) {
        this.store.updateValue(key, value);
    }
}
