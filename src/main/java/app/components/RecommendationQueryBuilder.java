package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Asks GraphQL query #17 for a boost's budget recommendation: for its page (79) and campaign
 * (109), around an amount (351, in the currency's smallest units; none lets the server choose),
 * in the chosen budget's currency, with tierCount tiers. The future gives the recommendation
 * (the answer's 158): its tiers under 81 and their count under 24.
 */
public class RecommendationQueryBuilder {
    /** One tier: the recommendation for one amount. */
    public static final int DEFAULT_MODE = 1;

    public final GraphQlExecutor graphQlExecutor;

    public RecommendationQueryBuilder(GraphQlExecutor graphQlExecutor) {
        this.graphQlExecutor = graphQlExecutor;
    }

    public ListenableFuture build(AdInterfacesBoostedComponentDataModel model, String amount, int tierCount, boolean refresh) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(17);
        query.A0I(model.A0g, 79);
        query.A0I(model.A0c, 109);
        query.A0I(amount, 351);
        query.setString("currency", BudgetUtil.getCurrencyCode(model));
        query.setIntVariable("tier_count", tierCount);
        return FutureUtil.transform(this.graphQlExecutor.execute(GraphQLRequest2.create(query)), new Function<Object, Object>() {
            @Override
            public Object apply(Object result) {
                return ((GSTModelShape1S0000000) ((GraphQLResult) result).value).A9t(158);
            }
        }, ExecutorProvider.DIRECT);
    }
}
