/*
 * Runs a GraphQL query for one product when called. call sets the product id given to the
 * constructor as "fb_product_id" and adds the current game id from GameContext2. It returns the
 * result of GraphQlExecutor.query. Both services are looked up through the QueryOwner's injection
 * context at call time, not when the object is built.
 */
package app.components;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class ProductQueryCallable implements Callable {
    public final QueryOwner owner;
    public final String productId;

    public ProductQueryCallable(QueryOwner queryOwner, String str) {
        this.owner = queryOwner;
        this.productId = str;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(888);
        ((GraphQlMutationBase) gQSQStringShape0S0000000_0).setStringParam("fb_product_id", this.productId);
        gQSQStringShape0S0000000_0.A0I(((GameContext2) ServiceLocator.get(1, 49160, this.owner.$ul_mInjectionContext)).gameInformation.gameId, 50);
        return ((GraphQlExecutor) ServiceLocator.get(0, 33775, this.owner.$ul_mInjectionContext)).query(GraphQLRequest2.create(gQSQStringShape0S0000000_0));
    }
}
