/*
 * Receives the result of the recommendation fetch. On success it stores the result under key 158
 * of a rebuilt A0L, rebuilds the editor's options, clears loading and rewrites the summary. On
 * failure it only clears loading and logs a warning. Both paths end the same performance marker,
 * keyed by the fetch type's hash, with different action codes.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts a fetched budget recommendation into the flow's data (A0L's 158), shows its options and
 * rewrites the summary; a failure stops the loading and is logged.
 */
public final class BudgetRecommendationCallback implements FutureCallback<Object> {
    public final BudgetEditor editor;

    public BudgetRecommendationCallback(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onSuccess(Object result) {
        // A new model is built from a copy of A0L's fields instead of changing A0L's map in place.
        // BudgetUtil.getSelectedBudget later reads key 158.
        Map<Object, Object> fields = new HashMap<>(this.editor.model.A0L.fields);
        fields.put(158, result);
        this.editor.model.A0L = new GSTModelShape1S0000000(fields);
        this.editor.populateBudgetOptions();
        this.editor.bindingSpec.setLoading(false);
        this.editor.updateSummaryText();
        this.editor.perfLogger.markerEnd(5898248, BudgetRecommendationType.FETCH_BUDGET_RECOMMENDATION.hashCode(), (short) 2);
    }

    @Override
    public void onFailure(Throwable t) {
        this.editor.bindingSpec.setLoading(false);
        this.editor.session.logger.warn(getClass(), "Budget recommendation failed: " + t.getMessage());
        this.editor.perfLogger.markerEnd(5898248, BudgetRecommendationType.FETCH_BUDGET_RECOMMENDATION.hashCode(), (short) 3);
    }
}
