package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A fetched survey ready to show for an integration point: its model (1521 the flow holder, whose
 * title is 321 and whose flow 1522 lists its questions under 476), the caller's context data and
 * config. fetched tells a survey that came from the server.
 */
public final class SurveyManager {
    public final APAProviderShape0S0000000 provider;
    public final String integrationPointId;
    public final GSTModelShape1S0000000 model;
    public final AnalyticsParams2 contextData;
    public final SurveyConfig config;
    public final boolean fetched;

    public SurveyManager(APAProviderShape0S0000000 provider, String integrationPointId, GSTModelShape1S0000000 model, AnalyticsParams2 contextData, SurveyConfig config, boolean fetched) {
        this.provider = provider;
        this.integrationPointId = integrationPointId;
        this.model = model;
        this.contextData = contextData;
        this.config = config;
        this.fetched = fetched;
    }
}
