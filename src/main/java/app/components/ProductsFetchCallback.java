package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Turns the products query result into two PurchaseLists, one of products and one of owned
 * purchases, for the listener.
 */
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
    public void onSuccess(Object resultObject)
    {
        GraphQLResult result = (GraphQLResult) resultObject;
        PerfLogger perfLogger = this.owner.perfLogger;
        // The same marker and action as in onFailure. A null result goes through onFailure, which
        // checks the marker again.
        if (perfLogger.logger.isMarkerOn(28508161)) {
            perfLogger.logger.markerEnd(28508161, (short) 467);
        }
        // A null result or a null value is reported as a failure, so the listener never gets lists
        // built from nothing.
        if ((result == null) || (((GraphQLResultWrapper) (Object) result).value == null)) {
            this.onFailure(new Throwable("Empty GraphQL results"));
        } else {
            TreeModel model = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).value;
            ImmutableList products = model.getTypedList(-1791517806, GSTModelShape1S0000000.class, -591752438);
            PurchaseList productList = new PurchaseList(products);
            List purchases = ModelLists.transform(model.getTypedList(-1308756887, GSTModelShape1S0000000.class, 33238985), GooglePlayPurchaseSubmitter.purchaseFunction);
            this.callback.onProductsFetched(productList, new PurchaseList(purchases));
        }
        return;
    }

    @Override
    public void onFailure(Throwable error)
    {
        PerfLogger perfLogger = this.owner.perfLogger;
        if (perfLogger.logger.isMarkerOn(28508161)) {
            perfLogger.logger.markerEnd(28508161, (short) 467);
        }
        this.callback.onFailure(error);
        return;
    }
}
