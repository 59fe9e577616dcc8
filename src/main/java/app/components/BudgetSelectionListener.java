/*
 * Budget callbacks; BudgetSelectionListenerImpl formats the budget as a plain number and ignores
 * both notifications.
 */
package app.components;

public interface BudgetSelectionListener {

    String formatBudget(int i);

    void onBudgetChanged();

    void onBudgetCleared();
}
