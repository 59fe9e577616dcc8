/*
 * Receives the billing setup result for InAppPurchaseController.initialize. Response 0 marks the
 * store connected, then either reports INIT_OK at once or, when a sync is pending, runs an
 * inventory query whose result goes to StoreInitCallback. Any other response marks the connection
 * failed and reports CONNECTION_FAILED.
 */
package app.components;

import com.facebook.common.util.TriState;

import java.util.HashMap;
import java.util.Map;

public final class StoreConnectionListener implements ResultListener {
  public final InAppPurchaseController mController;

  @Override
  public final void onError(PurchaseResponse result) {
    if (result.responseCode == 0) {
      this.mController.mAnalytics.logEvent(AnalyticsAction.ACTION_STORE_INIT_CONNECTION_ESTABLISHED);
      this.mController.mConnectionState = TriState.YES;
      // isReady true means a sync is pending, as left by startPurchase or by a failed finishSync.
      if (!this.mController.mSyncState.isReady) {
        InAppPurchaseController.notifyInitResult(this.mController, ComponentType.INIT_OK, null);
        return;
      }
      final PurchaseSessionHolder session = new PurchaseSessionHolder(this);
      this.mController.mAnalytics.logEvent(AnalyticsAction.ACTION_SYNCHRONIZATION_INITIATED);
      // Even with the store connected, the gatekeepers can disable payments; in that case the sync
      // is closed through finishSync with NOT_ENABLED.
      if (!this.mController.isEnabled()) {
        Map<String, String> errorParams = new HashMap<>();
        errorParams.putAll(PurchaseContext.errorParams("Payments are not enabled"));
        InAppPurchaseController.finishSync(this.mController, ComponentType.NOT_ENABLED, session, MapUtils.wrap(errorParams));
        return;
      }
      BillingHelper billingHelper = this.mController.mBillingHelper;
      StoreInitCallback callback = new StoreInitCallback(this.mController, session);
      BillingHelper.runWhenReady(billingHelper, new QueryInventoryListener(billingHelper, false, null, null, callback));
      return;
    }
    MapUtils errorParams = PurchaseContext.fromResponse(result);
    this.mController.mAnalytics.logAction(AnalyticsAction.ACTION_STORE_INIT_CONNECTION_FAILED, null, errorParams);
    this.mController.mConnectionState = TriState.NO;
    InAppPurchaseController.notifyInitResult(this.mController, ComponentType.CONNECTION_FAILED, errorParams);
    // The dialog needs both trackingEnabled in the config and response code 3; other failures only
    // log and notify.
    if (this.mController.mConfig.trackingEnabled && result.responseCode == 3) {
      DialogBuilder builder = new DialogBuilder(this.mController.mContext);
      builder.setTitle(2131888961);
      builder.setMessage(2131888960);
      DismissOnClickListener dismissListener = new DismissOnClickListener();
      builder.setPositiveButton(2131891227, dismissListener);
      builder.create().show();
    }
  }

  public StoreConnectionListener(InAppPurchaseController controller) {
    this.mController = controller;
  }
}
