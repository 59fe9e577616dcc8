package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Loads the tax details of an ad account whose tax country needs them (AU), binding 49256: query
 * AdAccountTaxDetailsQuery with ad_account_id and page_id; the answer's future is kept by the
 * screen's DataBus.
 */
public class TaxDetailsLoader {
    private final GraphQlExecutor executor;

    public TaxDetailsLoader(InjectorLike injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    public Object load(AdInterfacesBoostedComponentDataModel model, GSTModelShape1S0000000 adAccount) {
        GraphQlMutationBase request = new GraphQlMutationBase("AdAccountTaxDetailsQuery");
        request.setString("ad_account_id", adAccount.AA9(242));
        request.setString("page_id", model.A0g);
        return GraphQlExecutor.toListenableFuture(this.executor.execute(GraphQLRequest2.create(request)));
    }
}
