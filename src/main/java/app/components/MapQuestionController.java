package app.components;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Drives the question cards of the map's container in a crowdsourcing context.
 */
public final class MapQuestionController {
    public final APAProviderShape0S0000000 provider;
    public final CrowdsourcingContext context;

    public MapQuestionController(APAProviderShape0S0000000 provider, CrowdsourcingContext context) {
        this.provider = provider;
        this.context = context;
    }
}
