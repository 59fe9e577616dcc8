package app.components;

// Default budget selection listener: formats the budget as a plain number and ignores changes
public final class BudgetSelectionListenerImpl implements BudgetSelectionListener {

    @Override
    public final String formatBudget(int budget) {
        return Integer.toString(budget);
    }

    @Override
    public final void onBudgetChanged() {
    }

    @Override
    public final void onBudgetCleared() {
    }
}
