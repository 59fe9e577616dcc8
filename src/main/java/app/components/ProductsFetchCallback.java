/*
 * Handles the result of a products fetch made for its owning submitter. Both onResult and
 * onFailure first end the owner's perf marker if it is running, so the timing stops on every path.
 * A usable result yields two lists read from the response model, wrapped as PurchaseLists and
 * passed to the listener's onVerified. A missing result goes to onFailure instead.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public final class ProductsFetchCallback implements ResultCallback {
    public final GooglePlayPurchaseSubmitter owner;
    public final ProductsListener callback;

    public ProductsFetchCallback(GooglePlayPurchaseSubmitter owner, ProductsListener callback)
    {
        this.owner = owner;
        this.callback = callback;
        return;
    }

    @Override
    public void onResult(Object resultObject)
    {
        GraphQLResult result = (GraphQLResult) resultObject;
        PerfLogger perfLogger = this.owner.perfLogger;
        if (perfLogger.quickPerformanceLogger.isMarkerOn(28508161)) {
            perfLogger.quickPerformanceLogger.markerEnd(28508161, (short) 467);
        }
        // A null result, or one with no value, counts as a failure and is routed through this
        // class's own onFailure, which forwards a new Throwable to the listener.
        if ((result == null) || (((GraphResult) (Object) result).value == null)) {
            this.onFailure(new Throwable("Empty GraphQL results"));
        } else {
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphResult) (Object) result).value;
            // The products list is read through A5Q and wrapped directly, while the purchases list
            // below is read the same way but is mapped first.
            ImmutableList products = model.A5Q(-1791517806, GSTModelShape1S0000000.class, -591752438);
            PurchaseList productList = new PurchaseList(products);
            // Guava's Lists.transform returns a lazy view, so the owner's PURCHASE_FUNCTION runs
            // on each read of the purchases list rather than once here.
            List purchases = Lists.transform(model.A5Q(-1308756887, GSTModelShape1S0000000.class, 33238985), GooglePlayPurchaseSubmitter.PURCHASE_FUNCTION);
            this.callback.onVerified(productList, new PurchaseList(purchases));
        }
        return;
    }

    @Override
    public void onFailure(Throwable error)
    {
        PerfLogger perfLogger = this.owner.perfLogger;
        if (perfLogger.quickPerformanceLogger.isMarkerOn(28508161)) {
            perfLogger.quickPerformanceLogger.markerEnd(28508161, (short) 467);
        }
        this.callback.onFailure(error);
        return;
    }
}
