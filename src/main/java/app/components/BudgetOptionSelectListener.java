package app.components;

/**
 * A checked budget option becomes the chosen budget (A0R); the summary and the screen's
 * budget check follow it.
 */
public final class BudgetOptionSelectListener {
    public final BudgetEditor editor;

    public BudgetOptionSelectListener(BudgetEditor editor) {
        this.editor = editor;
    }

    public void onOptionSelected(int index) {
        this.editor.model.A0R = this.editor.getSelectedBudgetItem();
        this.editor.budgetChanged = true;
        this.editor.session.setSubscribed(ReportActionType.INVALID_BUDGET, BudgetUtil.buildInvalidParams(this.editor.model, this.editor.getBudgetStatus()));
        this.editor.updateSummaryText();
    }
}
