/*
 * Application-wide holder for in-app purchase state shared by the value reference and its
 * callbacks: a lazily obtained payment session, one value store per product, fetched prices and
 * pending action params. getInstance builds it once with double-checked locking on a volatile
 * field. storeFor hands out a MemoryValueStore per product id. InAppPurchaseValueReference
 * replaces the public fields whenever it sees a different render context.
 */
package app.components;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class InAppPurchaseState {
    /**
     * volatile, so the unlocked null check in getInstance sees a fully constructed object.
     */
    public static volatile InAppPurchaseState instance;
    private final SupplierBase sessionProvider;
    public InAppPurchaseController paymentsSession;
    /**
     * Holds the last RenderContext weakly so it can still be collected; it is compared by identity
     * to detect a context change.
     */
    public WeakReference lastOwner;
    private final GatekeeperStore analytics;
    public Map valueStores;
    public Map productPrices;
    public MemoryValueStore defaultStore;
    public RenderContext sessionRef;
    public ComponentProps2 purchaseParams;
    public ComponentProps2 fetchParams;

    private InAppPurchaseState(InjectorContext injector) {
        this.sessionProvider = ServiceProvider.create(8909, injector);
        this.analytics = GatekeeperModule.provideGatekeeperSource(injector);
        this.valueStores = new HashMap();
        this.productPrices = new HashMap();
        this.defaultStore = new MemoryValueStore();
    }

    public static final InAppPurchaseState getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (InAppPurchaseState.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        // Built with the injector's application injector rather than the injector
                        // passed in.
                        instance = new InAppPurchaseState(injector.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * A null id maps to defaultStore. Any other id gets its own store, created on first request.
     * Example: storeFor(s, "p1") called twice returns the same store until valueStores is
     * replaced.
     */
    public static ValueStore storeFor(InAppPurchaseState ref, String id) {
        if (id == null) {
            return ref.defaultStore;
        }
        if (!ref.valueStores.containsKey(id)) {
            ref.valueStores.put(id, new MemoryValueStore());
        }
        return (ValueStore) ref.valueStores.get(id);
    }

    /* Lazily obtains the payment session; disposes an enabled one when the gatekeeper is on */
    public final InAppPurchaseController getSession() {
        // Cached in the field; the fetch callbacks set it back to null when they finish, so the
        // next call asks the provider again.
        if (paymentsSession == null) {
            paymentsSession = (InAppPurchaseController) sessionProvider.get();
        }
        if (paymentsSession.isEnabled() && analytics.getBoolean(1135, false)) {
            paymentsSession.dispose();
        }
        return paymentsSession;
    }

    /* Dispatches the action for the pending params, if any */
    public final void dispatchPending() {
        ActionHandler handler = null;
        if (fetchParams != null) {
            // Nothing is dispatched when fetchParams is null or when create returns null.
            handler = AnimationComponentFactory.create(fetchParams, sessionRef);
        }
        if (handler != null) {
            handler.dispatch();
        }
    }
}
