/*
 * Callback of the opt-in query's future: it copies the returned status into the store, where other
 * code reads it, and may hand an upsell to the interstitial manager.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Records the opt-in query's status in the store. A user who has not opted in becomes eligible
 * for the nearby-questions upsell.
 */
public final class OptInStatusCallback implements FutureCallback {
    public final OptInStatusStore store;
    public OptInStatusCallback(OptInStatusStore store) {
        this.store = store;
    }

    @Override
    public void onSuccess(Object result) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((BaseResult) result).value;
        // A missing status falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is not OPTED_IN,
        // so it also triggers the offer below.
        this.store.optInStatus = (GraphQLCrowdsourcingOptInStatus) model.A5S(OptInStatusStore.STATUS_KEY, GraphQLCrowdsourcingOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (this.store.optInStatus != GraphQLCrowdsourcingOptInStatus.OPTED_IN) {
            this.store.interstitials.getInterstitialManager().offer(new UpsellInterstitial(UpsellInterstitial.PROMOTION_ID));
        }
    }

    /**
     * A failed query leaves the stored status unchanged and offers nothing.
     */
    @Override
    public void onFailure(Throwable t) {
    }
}
