package app.components;

import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;
import java.util.concurrent.Executor;

/**
 * The user's crowdsourcing opt-in status, as the opt-in query (142) answered it or as the opt-in
 * button set it.
 */
public final class OptInStatusStore {
    /** The status field of the opt-in query's answer (the hash of "opt_in_status", as the models key their fields). */
    public static final int STATUS_KEY = -965033536;
    public final GraphQlExecutor graphQLExecutor;
    public final Executor executor;
    public final InterstitialController interstitials;
    public GraphQLCrowdsourcingOptInStatus optInStatus = GraphQLCrowdsourcingOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public OptInStatusStore(InjectorLike injector) {
        this.graphQLExecutor = GraphQlExecutor.getInstance(injector);
        this.executor = ExecutorProvider.getUiExecutor(injector);
        this.interstitials = InterstitialController.getInstance(injector);
    }

    public static OptInStatusStore getInstance(InjectorLike injector) {
        return new OptInStatusStore(injector);
    }
}
