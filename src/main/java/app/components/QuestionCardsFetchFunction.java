/*
 * Async step that turns one question model into a card for a given position in a
 * GraphEditorStackView. A null model gives a FeatherEmptyFuture; otherwise QuestionCardFactory
 * builds the card with the view's controller, crowdsourcing context and analytics parameters.
 */
package app.components;

import android.content.Context;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class QuestionCardsFetchFunction implements AsyncTransform {
    public final GraphEditorStackView view;
    public final int index;

    public QuestionCardsFetchFunction(GraphEditorStackView graphEditorStackView, int i) {
        this.view = graphEditorStackView;
        this.index = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        // A null model yields an empty card instead of failing the chain.
        if (gSTModelShape1S0000000 == null) {
            return FutureUtil.immediateFuture(new FeatherEmptyFuture(this.view.getContext()));
        }
        String pad = StringUtil2.pad("", this.index);
        GraphEditorStackView graphEditorStackView = this.view;
        PlaceQuestionController placeQuestionController = graphEditorStackView.queryExecutor;
        Context context = graphEditorStackView.getContext();
        GraphEditorStackView graphEditorStackView2 = this.view;
        CrowdsourcingContext crowdsourcingContext = graphEditorStackView2.crowdsourcingContext;
        int i = this.index;
        AnalyticParamsBuilder analyticParamsBuilder = new AnalyticParamsBuilder();
        // Type code 0, this card's index and the stack's current card count. For index 2 with 5
        // cards the params are (0, 2, 5).
        analyticParamsBuilder.typeCode = 0;
        analyticParamsBuilder.index = i;
        analyticParamsBuilder.count = graphEditorStackView2.getCardCount();
        return FutureUtil.immediateFuture(QuestionCardFactory.create(gSTModelShape1S0000000, pad, placeQuestionController, context, crowdsourcingContext, graphEditorStackView2, null, new AnalyticParams(analyticParamsBuilder)));
    }
}
