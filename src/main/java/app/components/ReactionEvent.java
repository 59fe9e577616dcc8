package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A reaction given on a place question card. It carries the context ids it is meant for, the question model and the card's analytic
 * params.
 */
public final class ReactionEvent implements TypedItem {
    public final String questionId;
    public final String questionType;
    public final GSTModelShape1S0000000 model;
    public final AnalyticParams analyticParams;

    public ReactionEvent(String questionId, String questionType, GSTModelShape1S0000000 model, AnalyticParams analyticParams) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.model = model;
        this.analyticParams = analyticParams;
    }

    public AnalyticParams getAnalyticParams() {
        return this.analyticParams;
    }

    @Override
    public int getType() {
        return 5;
    }
}
