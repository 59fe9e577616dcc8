package app.components;

/**
 * The duration and budget row of a running boost (binding 49282): the budget it shows now.
 */
public class EditDurationBudgetEditor extends BoostedComponentEditor {
    public int budget;
}
