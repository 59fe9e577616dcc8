/*
 * Effect that exposes a per-product value from the scope-shared ContextScopedValueStore.
 * resolveValue seeds the store under the product id from prop 38 and returns that seed. bindValue
 * then subscribes an observer to the same key.
 */
package app.components;

public final class InAppPurchaseFetchAction extends BaseEffect {
    private final ContextScopedValueStore valueStore;

    public InAppPurchaseFetchAction(InjectorContext injector) {
        this.valueStore = ContextScopedValueStore.getInstance(injector);
    }

    public final Object resolveValue(ComponentProps2 props, RenderContext ctx, JsScopeState scope) {
        String productId = props.getString(38);
        String resolved = StringTable.$const$string(170);
        // Seeding silently registers the key, and MemoryValueStore.subscribe requires that, so
        // resolveValue must run before bindValue for that product.
        valueStore.setValueSilently(productId, resolved);
        return resolved;
    }

    public final void bindValue(ComponentProps2 props, RenderContext ctx, ValueObserver callback) {
        String productId = props.getString(38);
        ProductStatusListener listener = new ProductStatusListener(callback);
        // subscribe sends the current value to the listener at once and later updates after it.
        valueStore.subscribe(productId, listener);
    }

    public final int getValueType() {
        return 35;
    }
}
