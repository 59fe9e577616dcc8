/*
 * Handles the server's answer when purchases found at store initialization are submitted for
 * verification. If nothing failed, all stored purchases are consumed and the sync finishes as
 * complete. Otherwise the failed transaction ids are matched against the stored records. Either
 * the same complete path is taken, or a subset is consumed and the sync finishes as unverified
 * with error details. A failed request finishes the sync with a sync error.
 */
package app.components;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class PurchaseVerifyCallback implements ProductsListener {
    public final PurchaseStore purchases;
    public final StoreInitCallback parent;

    public PurchaseVerifyCallback(final StoreInitCallback parent, final PurchaseStore purchases) {
        this.parent = parent;
        this.purchases = purchases;
    }

    /**
     * Consumes every stored purchase, then finishes the sync as complete with no extra params.
     */
    private void reportSuccess() {
        this.parent.session.consumeAsync(new PurchaseList(new ArrayList<Object>(this.purchases.purchasesByToken.values())), null);
        InAppPurchaseController.finishSync(this.parent.session, Constants2.RESULT_SYNC_COMPLETE, this.parent.purchaseListener, null);
    }

    @Override
    public final void onVerified(final PurchaseList successfulPurchases, final PurchaseList failedPurchases) {
        if (ListUtils.isNullOrEmpty(failedPurchases)) {
            reportSuccess();
            return;
        }

        // Null items and items with a null or empty transaction id are skipped, so they cannot be
        // matched below.
        final ArrayList<String> purchasesToTransactionIds = new ArrayList<String>();
        for (Iterator iterator = failedPurchases.iterator(); iterator.hasNext();) {
            final ReceiptItem item = (ReceiptItem) iterator.next();
            if (item != null) {
                final String purchaseId = item.transactionId;
                if (!Strings.isNullOrEmpty(purchaseId)) {
                    purchasesToTransactionIds.add(purchaseId);
                }
            }
        }

        // Collects the stored records whose transaction id is not in the failed list.
        final ArrayList<Object> failedPurchaseRecords = new ArrayList<Object>();
        for (final Object record : new ArrayList<Object>(this.purchases.purchasesByToken.values())) {
            if (!purchasesToTransactionIds.contains(((PurchaseRecord) record).transactionId)) {
                failedPurchaseRecords.add(record);
            }
        }

        // When no stored record matched a failed id, the collected list is as large as the whole
        // store and the sync is treated as complete. For example, three stored records and failed
        // ids that match none of them lead to reportSuccess.
        if (failedPurchaseRecords.size() == new ArrayList<Object>(this.purchases.purchasesByToken.values()).size()) {
            reportSuccess();
            return;
        }

        final HashMap<String, String> context = new HashMap<String, String>(PurchaseContext.errorParams("Server verification returned failed purchases"));
        context.putAll(PurchaseContext.errorDetails(failedPurchases));
        context.putAll(PurchaseContext.purchaseDetails(this.purchases));
        // Only the collected records are consumed, so records whose ids appeared among the
        // failures are left unconsumed.
        this.parent.session.consumeAsync(new PurchaseList(failedPurchaseRecords), null);
        InAppPurchaseController.finishSync(this.parent.session, Constants2.RESULT_UNVERIFIED, this.parent.purchaseListener, MapUtils.fromMap(context));
    }

    @Override
    public final void onFailure(final Throwable error) {
        InAppPurchaseController.finishSync(this.parent.session, Constants2.RESULT_SYNC_ERROR, this.parent.purchaseListener, PurchaseContext.fromException(error));
    }
}
