package app.components;

/**
 * Whether the budget entered on a boost screen can be used.
 */
public final class BudgetState {
    public boolean valid;
}
