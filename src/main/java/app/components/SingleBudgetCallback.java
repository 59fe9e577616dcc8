/*
 * Handles the single budget recommendation fetch. Success updates the editor's model and summary,
 * while failure only logs a warning. Both paths clear the loading state and end the same
 * performance marker, with status 2 on success and 3 on failure.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the recommendation for a typed amount: its tier (the first) becomes the own-amount
 * budget (A0N), chosen when the own-amount option is checked, and its summary is shown.
 */
public final class SingleBudgetCallback implements FutureCallback<Object> {
    public final BudgetEditor editor;

    public SingleBudgetCallback(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onSuccess(Object result) {
        // Reads the first entry of the result's list and then its nested model, so the list must
        // hold at least one entry.
        GSTModelShape1S0000000 tier = ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) result).AA7(81).get(0)).A9t(833);
        this.editor.model.A0N = tier.A9t(157);
        if (this.editor.views.isChecked()) {
            // A0R and A0O follow the new tier only while the option is checked; otherwise they
            // keep their earlier values.
            this.editor.model.A0R = this.editor.model.A0N;
            this.editor.model.A0O = tier.A9t(1320);
        }
        BudgetEditor.setBudgetSummary(this.editor, tier);
        this.editor.bindingSpec.setLoading(false);
        this.editor.updateSummaryText();
        // Uses the same marker id and cookie as onFailure, so the marker is ended whichever way
        // the fetch finishes.
        this.editor.perfLogger.markerEnd(5898248, BudgetRecommendationType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(), (short) 2);
    }

    @Override
    public void onFailure(Throwable t) {
        this.editor.bindingSpec.setLoading(false);
        this.editor.session.logger.warn(getClass(), "Budget recommendation failed: " + t.getMessage());
        this.editor.perfLogger.markerEnd(5898248, BudgetRecommendationType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(), (short) 3);
    }
}
