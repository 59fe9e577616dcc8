/*
 * Reports the outcome of consuming purchases to analytics, then forwards the same report down a
 * linked chain of instances. One success event is logged only when every response code is zero.
 * Otherwise a failure event is logged with reason and response-code entries for each response.
 */
package app.components;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConsumeChain {
    public final InAppPurchaseController session;
    /**
     * Next link in the chain; null ends the forwarding.
     */
    public final ConsumeChain next;

    public ConsumeChain(final InAppPurchaseController session, final ConsumeChain next) {
        this.session = session;
        this.next = next;
    }

    public final void reportConsumed(final List purchases, final List<PurchaseResponse> results) {
        // The scan stops at the first nonzero response code. An empty results list counts as all
        // ok and logs success.
        boolean all_ok = true;
        Iterator<PurchaseResponse> iterator = results.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            if (iterator.next().responseCode == 0) {
                continue;
            }
            all_ok = false;
            break;
        }
        if (all_ok) {
            this.session.mAnalytics.logEvent(AnalyticsAction.ACTION_EXTERNAL_CONSUME_SUCCESS);
        } else {
            final PurchaseContext analytics = this.session.mAnalytics;
            final AnalyticsAction action = AnalyticsAction.ACTION_EXTERNAL_CONSUME_FAILED;
            final HashMap<String, String> params = new HashMap<String, String>();
            for (int i = 0; i < results.size(); ++i) {
                // Each key is built from a prefix and the result's index, so every result gets its
                // own pair of entries, including results that succeeded.
                params.put(StringUtil2.concat("reason_", i), results.get(i).message);
                params.put(StringUtil2.concat("play_store_response_code_", i), String.valueOf(results.get(i).responseCode));
            }
            analytics.logAction(action, null, MapUtils.fromMap(params));
        }
        // Forwarding happens after this link has logged, so links report in order from head to
        // tail with the same lists.
        if (this.next != null) {
            this.next.reportConsumed(purchases, results);
        }
    }
}
