package app.components;

/**
 * The chosen budget changed.
 */
public class BudgetChangedEvent implements Event {
}
