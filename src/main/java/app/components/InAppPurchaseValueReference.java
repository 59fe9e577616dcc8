/*
 * Template value reference that supplies in-app purchase values (product_price, product_status,
 * session_status) for each product id. resolveValue seeds a default into the product's store in
 * InAppPurchaseState. bindValue then subscribes an observer. For session_status it also starts a
 * session initialize whose callbacks fetch prices. For product_price it keeps the props so
 * updateProductPrice can format the price once it is known. Seeing a new RenderContext wipes the
 * shared state.
 */
package app.components;

import com.facebook.inject.ContextScoped;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/* Native template value reference for in-app purchase session state */
@ContextScoped
public final class InAppPurchaseValueReference extends BaseEffect {
    public static ScopeHolder scopeHelper;
    /**
     * Props of each bound product_price value, keyed by product id; updateProductPrice reads the
     * price template from prop 42 of these props.
     */
    private Map values;
    /**
     * UI executor; SessionFetchCallback runs the inventory query on it.
     */
    public final Executor executor;
    public final InAppPurchaseState state;

    public InAppPurchaseValueReference(InjectorContext injector) {
        this.state = InAppPurchaseState.getInstance(injector);
        this.executor = ExecutorProvider.getUiExecutor(injector);
        this.values = new HashMap();
    }

    /* Refreshes product price display for a given product id */
    public static void updateProductPrice(InAppPurchaseValueReference ref, String productId) {
        ComponentProps2 props = (ComponentProps2) ref.values.get(productId);
        if (props != null) {
            String status = null;
            String priceValue = ref.state.productPrices.containsKey(productId)
                    ? (String) ref.state.productPrices.get(productId) : null;
            String template = props.getString(42);
            if (priceValue == null || template == null) {
                InAppPurchaseState.storeFor(ref.state, productId)
                        .updateValue("product_price", "Unavailable");
                status = "not_available";
            } else {
                // The placeholder is matched in its escaped form, e.g. template "Buy for
                // &lt;price&gt;" with price "1.99" gives "Buy for 1.99".
                String formatted = template.replace("&lt;price&gt;", priceValue);
                InAppPurchaseState.storeFor(ref.state, productId)
                        .updateValue("product_price", formatted);
                status = "available";
            }
            // Status is published after the price, so observers of product_status find the price
            // already set.
            InAppPurchaseState.storeFor(ref.state, productId)
                    .updateValue("product_status", status);
        }
    }

    public final Object resolveValue(ComponentProps2 props, RenderContext ctx, JsScopeState scope) {
        /* Reset the shared state when the render context changes */
        InAppPurchaseState purchaseState = state;
        WeakReference current = purchaseState.lastOwner;
        // A cleared weak reference also counts as a change. The reset drops the stores, the cached
        // session and the pending params so the new context starts fresh.
        if (current == null || current.get() != ctx) {
            purchaseState.valueStores = new HashMap();
            purchaseState.defaultStore = new MemoryValueStore();
            purchaseState.paymentsSession = null;
            purchaseState.fetchParams = null;
            purchaseState.sessionRef = null;
            purchaseState.lastOwner = new WeakReference(ctx);
        }
        String valueKey = props.getString(41);
        String productId = props.getString(36);
        /* Map known keys to defaults */
        String resolved = null;
        // valueKey must not be null, because a switch on a null String throws
        // NullPointerException; any other key leaves resolved null.
        switch (valueKey) {
            case "product_price":
                resolved = StringConstants.getConstString(103);
                break;
            case "session_status":
                resolved = "not_fetched";
                break;
            case "product_status":
                resolved = "not_available";
                break;
        }
        // Seeding also registers the key in that store, which the subscribe in bindValue needs.
        InAppPurchaseState.storeFor(state, productId).setValueSilently(valueKey, resolved);
        return resolved;
    }

    public final void bindValue(ComponentProps2 props, RenderContext ctx, ValueObserver callback) {
        String valueKey = props.getString(41);
        String productId = props.getString(36);
        String purchaseType = props.getString(44);

        /* Kick off session fetch if needed */
        if (valueKey.equals("session_status")) {
            PurchaseList inAppItems = null;
            PurchaseList subscriptionItems = null;
            List rawItems = props.getProps(35).getStringList(35);
            String gameId = props.getProps(35).getString(38);
            // An "inapp" purchase type or the GAME_TIPPING game id selects the in-app list, and
            // anything else selects the subscription list. Exactly one list is non-null, and
            // SessionFetchListener relies on that when it picks one. gameId must not be null here.
            if ("inapp".equalsIgnoreCase(purchaseType) || gameId.equalsIgnoreCase("GAME_TIPPING")) {
                inAppItems = new PurchaseList(rawItems);
            } else {
                subscriptionItems = new PurchaseList(rawItems);
            }
            InAppPurchaseController session = state.getSession();
            PaymentsLoggingSessionData sessionData = new PaymentsLoggingSessionData(
                    new PaymentsFlowLabel(PaymentsFlowName.A02));
            ProductParams productParams = new ProductParams(ProductParams.newBuilder(
                    new PaymentsLogContext(PaymentsLogContext.forSession(sessionData)), gameId));
            // The callback carries both lists, so the inventory query after a successful
            // initialize asks for the same products.
            SessionFetchCallback callback2 = new SessionFetchCallback(
                    this, session, inAppItems, subscriptionItems);
            session.initialize(productParams, callback2, null);
        }

        /* Remember the price props and publish the current price */
        if (valueKey.equals("product_price")) {
            // Stored before updateProductPrice, which does nothing without these props.
            values.put(productId, props);
            updateProductPrice(this, productId);
        }
        PurchaseStatusListener statusListener = new PurchaseStatusListener(callback);
        // Subscribing last means the immediate callback delivers the value after the updates
        // above.
        InAppPurchaseState.storeFor(state, productId).subscribe(valueKey, statusListener);
    }

    public final int getValueType() {
        return 38;
    }
}
