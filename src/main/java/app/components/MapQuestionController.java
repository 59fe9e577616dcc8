package app.components;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Drives the question cards of the map's container in a crowdsourcing context: it is told of their
 * answers and dismissals, and the map takes no step of its own on them.
 */
public final class MapQuestionController implements PlaceQuestionListener {
    public final APAProviderShape0S0000000 provider;
    public final CrowdsourcingContext context;

    public MapQuestionController(APAProviderShape0S0000000 provider, CrowdsourcingContext context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public void onLocationSelected(String placeId, String locationDesc, LatLng location, CrowdsourcingContext crowdsourcingContext) {
    }

    @Override
    public void onSubmitClicked() {
    }

    @Override
    public void onCancelClicked() {
    }

    @Override
    public void onNextQuestions(GSTModelShape1S0000000 questions) {
    }

    @Override
    public void onCardDismissed(String questionKey) {
    }

    @Override
    public void loadQuestions(ListenableFuture loadCardFuture, GSTModelShape1S0000000 questions) {
    }
}
