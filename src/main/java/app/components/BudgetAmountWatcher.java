package app.components;

import android.text.Editable;

/**
 * Asks for the recommendation of each amount typed in the budget editor's own-amount field.
 */
public final class BudgetAmountWatcher extends TextWatcherBase {
    public final BudgetEditor editor;

    public BudgetAmountWatcher(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BudgetEditor.updateBudgetFromInput(this.editor);
    }
}
