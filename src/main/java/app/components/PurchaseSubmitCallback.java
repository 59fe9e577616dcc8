/*
 * Future callback for the verification submission. Both paths end performance marker 28508161,
 * with 2 on success and 3 on failure, then report to the listener.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the submission's marker and hands the server's verdict to the listener: the verified
 * purchases (key 1) and the refused ones (key 2, as receipt items).
 */
public final class PurchaseSubmitCallback implements FutureCallback {
    public static final int VERIFIED_PURCHASES = 1;
    public static final int FAILED_PURCHASES = 2;
    public final GooglePlayPurchaseSubmitter owner;
    public final ProductsListener listener;

    public PurchaseSubmitCallback(GooglePlayPurchaseSubmitter owner, ProductsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        this.owner.perfLogger.quickPerformanceLogger.markerEnd(28508161, (short) 2);
        // A null result and a result with a null value both take the failure path, so the listener
        // gets onFailure instead of onVerified.
        GSTModelShape1S0000000 value = result == null ? null : (GSTModelShape1S0000000) ((GraphQLResult) result).value;
        if (value == null) {
            onFailure(new Throwable("Empty GraphQL results"));
            return;
        }
        PurchaseList verified = new PurchaseList(value.A5Q(VERIFIED_PURCHASES, GSTModelShape1S0000000.class, 0));
        // Lists.transform gives a lazy view; copying it into a PurchaseList applies the function
        // to every refused model right away, before the listener sees the list.
        PurchaseList failed = new PurchaseList(Lists.transform(value.A5Q(FAILED_PURCHASES, GSTModelShape1S0000000.class, 0), GooglePlayPurchaseSubmitter.PURCHASE_FUNCTION));
        this.listener.onVerified(verified, failed);
    }

    @Override
    public void onFailure(Throwable error) {
        this.owner.perfLogger.quickPerformanceLogger.markerEnd(28508161, (short) 3);
        this.listener.onFailure(error);
    }
}
