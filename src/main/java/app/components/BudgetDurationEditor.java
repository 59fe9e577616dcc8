package app.components;

/**
 * The duration row of the duration and budget edit screen (binding 49253).
 */
public class BudgetDurationEditor extends BoostedComponentEditor {
}
