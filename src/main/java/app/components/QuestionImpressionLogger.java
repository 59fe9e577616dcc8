/*
 * Future callback that logs a question impression for a GraphEditorStackView when a question model
 * arrives, using its key and two of its string fields. A null model logs nothing, and a failure is
 * soft-reported with its throwable.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class QuestionImpressionLogger extends FutureCallbackBase {
    public final GraphEditorStackView view;

    public QuestionImpressionLogger(GraphEditorStackView graphEditorStackView) {
        this.view = graphEditorStackView;
    }

    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        if (gSTModelShape1S0000000 != null) {
            GraphEditorStackView graphEditorStackView = this.view;
            graphEditorStackView.funnelLogger.logQuestionImpression(graphEditorStackView.crowdsourcingContext, PlaceQuestionUtils.getQuestionKey(gSTModelShape1S0000000), gSTModelShape1S0000000.AA9(242), gSTModelShape1S0000000.AA9(379), null);
        }
    }

    public final void onFailure(Throwable th) {
        this.view.logger2.softReport("GraphEditorStackView", "Failed to log question impression", th);
    }
}
