/*
 * Runs an inventory query when the billing helper calls this ResultListener's onError. It checks
 * setup, starts an async refresh and hands InventoryRefresher to the helper's executor, with
 * results going to the InventoryCallback.
 */
package app.components;

import android.os.Handler;

import java.util.List;

public final class QueryInventoryListener implements ResultListener {
  public final BillingHelper helper;
  public final boolean isSubscriptionQuery;
  public final List skus;
  public final List subscriptionSkus;
  public final InventoryCallback listener;

  @Override
  public final void onError(PurchaseResponse result) {
    try {
      BillingHelper billingHelper = this.helper;
      boolean isSubscriptionQuery = this.isSubscriptionQuery;
      List skus = this.skus;
      List subscriptionSkus = this.subscriptionSkus;
      InventoryCallback listener = this.listener;
      // The Handler is created on the thread that calls onError, so it binds to that thread's
      // Looper; InventoryRefresher receives it.
      Handler h = new Handler();
      BillingHelper.beginOperation(billingHelper);
      // Before setup completes, the callback gets response 2 and no query runs; when the callback
      // is null, nothing is reported.
      if (!BillingHelper.isSetupComplete(billingHelper, "queryInventory")) {
        if (listener != null) {
          listener.onResult(new PurchaseResponse(2, "Unable to queryInventory, setup not complete\""), null);
          return;
        }
        return;
      }
      BillingHelper.beginAsync(billingHelper, "refresh inventory");
      billingHelper.executor.execute(new InventoryRefresher(billingHelper, isSubscriptionQuery, skus, subscriptionSkus, listener, h));
    } catch (DcpException e) {
      this.helper.logError(e.getMessage());
      this.listener.onResult(new PurchaseResponse(9, e.getMessage()), null);
    }
  }

  public QueryInventoryListener(BillingHelper helper, boolean isSubscriptionQuery, List skus, List subscriptionSkus, InventoryCallback listener) {
    this.helper = helper;
    this.isSubscriptionQuery = isSubscriptionQuery;
    this.skus = skus;
    this.subscriptionSkus = subscriptionSkus;
    this.listener = listener;
  }
}
