/*
 * Background job that refreshes the billing inventory and reports the result back on a handler.
 * run checks that the helper is live and set up, then queries owned in-app items and, optionally,
 * their SKU details. When the helper supports subscriptions it does the same for them, and every
 * query writes into one PurchaseStore. Any non-zero response, remote error or JSON error becomes
 * an IabException whose response replaces the success result and discards the store. Finally it
 * ends the helper's async operation and posts an InventoryResultPoster, unless the helper was
 * disposed or no listener was given.
 */
package app.components;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;

import org.json.JSONException;

public final class InventoryRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.payments.dcp.util.IabHelper$4";
    public final BillingHelper helper;
    public final boolean queryPrices;
    public final List inappSkus;
    public final List subSkus;
    public final InventoryCallback listener;
    public final Handler handler;

    public InventoryRefresher(BillingHelper helper, boolean queryPrices, List inappSkus, List subSkus, InventoryCallback listener, Handler handler) {
        this.helper = helper;
        this.queryPrices = queryPrices;
        this.inappSkus = inappSkus;
        this.subSkus = subSkus;
        this.listener = listener;
        this.handler = handler;
        return;
    }

    @Override
    public void run() {
        PurchaseStore hiddenInventory;
        // Default result, which survives only if every query returns 0.
        PurchaseResponse hiddenResult = new PurchaseResponse(0, "Inventory refresh successful.");
        try {
            BillingHelper.checkNotDisposed(this.helper);
            // If setup is not finished, the refresh ends with response code 2 and a null store.
            if (!BillingHelper.checkSetupDone(this.helper, "queryInventory")) {
                throw new IabException(2, "Unable to queryInventory, setup not complete");
            }
            // Owned items and, if requested, their prices; then the same for subscriptions when supported.
            try {
                hiddenInventory = new PurchaseStore();
                // Each query fills the shared store and returns a response code; 0 continues the
                // refresh and any other value ends it, with that code in the result.
                int response = BillingHelper.queryPurchases(this.helper, hiddenInventory, ItemType.ITEM_TYPE_INAPP.type);
                if (response != 0) {
                    throw new IabException(response, "Error refreshing inventory (querying owned items).");
                }
                // Prices are fetched only when queryPrices is set, and only for the in-app SKU
                // list passed in.
                if (this.queryPrices) {
                    response = BillingHelper.querySkuDetails(this.helper, ItemType.ITEM_TYPE_INAPP.type, hiddenInventory, this.inappSkus);
                    if (response != 0) {
                        throw new IabException(response, "Error refreshing inventory (querying prices of items).");
                    }
                }
                // When subscriptions are unsupported this whole block is skipped, so the store
                // holds in-app data only.
                if (this.helper.subscriptionsSupported) {
                    response = BillingHelper.queryPurchases(this.helper, hiddenInventory, ItemType.ITEM_TYPE_SUBS.type);
                    if (response != 0) {
                        throw new IabException(response, "Error refreshing inventory (querying owned subscriptions).");
                    }
                    if (this.queryPrices) {
                        response = BillingHelper.querySkuDetails(this.helper, ItemType.ITEM_TYPE_SUBS.type, hiddenInventory, this.subSkus);
                        if (response != 0) {
                            throw new IabException(response, "Error refreshing inventory (querying prices of subscriptions).");
                        }
                    }
                }
            } catch (RemoteException e) {
                // Remote and parse failures get the fixed codes -1001 and -1002, and the original
                // exception is kept as the cause.
                throw new IabException(new PurchaseResponse(-1001, "Remote exception while refreshing inventory."), e);
            } catch (JSONException e) {
                throw new IabException(new PurchaseResponse(-1002, "Error parsing JSON response while refreshing inventory."), e);
            }
        } catch (IabException e) {
            // Whichever step failed, the listener receives that exception's response paired with a
            // null store.
            hiddenResult = e.mResult;
            hiddenInventory = null;
        }
        // Called on both the success path and the failure path, before anything is posted.
        BillingHelper.flagEndAsync(this.helper);
        // disposed is read after the work finishes, so a helper disposed during the refresh gets
        // no callback; a null listener also suppresses posting.
        if ((!this.helper.disposed) && (this.listener != null)) {
            this.handler.post(new InventoryResultPoster(this, hiddenResult, hiddenInventory));
        }
        return;
    }
}
