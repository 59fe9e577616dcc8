package app.components;

/**
 * Held by the budget editor for its state; the editor calls nothing on it.
 */
public class BudgetStateHelper {
}
