package app.components;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The budget editor's currency picker listener: a picked currency becomes the chosen budget's
 * currency (same amount), and the recommendation is fetched again in it.
 */
public final class CurrencySelectionListener {
    public final BudgetEditor editor;

    public CurrencySelectionListener(BudgetEditor editor, BudgetOptionsView view, ImmutableList options, String currencyCode) {
        this.editor = editor;
    }

    public void onCurrencySelected(String code) {
        GSTModelShape1S0000000 budget = this.editor.model.A0R;
        GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A1J(GraphQLGraphService.get(), 1);
        builder.A0G(code, 7);
        builder.A0B(budget == null ? 100 : budget.A5X(91), 6);
        builder.A0G(BudgetUtil.getBudgetAmount(budget).toString(), 29);
        this.editor.model.A0R = builder.A07(5);
        this.editor.updateCurrencySymbol();
        this.editor.fetchBudgetRecommendation();
    }
}
