package app.components;

import android.content.res.Resources;

/**
 * The budget editor's summary of a lead form boost, about what one lead costs.
 */
public final class LeadGenBudgetText implements TextProvider {
    public final Resources resources;
    public final String amount;

    public LeadGenBudgetText(Resources resources, String amount) {
        this.resources = resources;
        this.amount = amount;
    }

    @Override
    public String getText(String... args) {
        return this.resources.getString(R.string.budget_editor_lead_gen_budget, this.amount);
    }
}
