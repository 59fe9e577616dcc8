package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store's consume step: the store owns none of the purchases, so each consume
 * is answered "item not owned" (8); the consumed and failed lists go to the chain.
 */
public final class ConsumeTask implements Runnable {
    public final BillingHelper helper;
    public final List purchases;
    public final ConsumeFinishedListener singleListener;
    public final ConsumeChain chain;

    public ConsumeTask(BillingHelper helper, List purchases, ConsumeFinishedListener singleListener, ConsumeChain chain) {
        this.helper = helper;
        this.purchases = purchases;
        this.singleListener = singleListener;
        this.chain = chain;
    }

    @Override
    public void run() {
        List<PurchaseResponse> results = new ArrayList<>();
        for (Object purchase : this.purchases) {
            results.add(new PurchaseResponse(8, "Error consuming sku " + ((PurchaseRecord) purchase).productId));
        }
        BillingHelper.flagEndAsync(this.helper);
        if (!this.helper.disposed && this.chain != null) {
            this.chain.reportConsumed(this.purchases, results);
        }
    }
}
