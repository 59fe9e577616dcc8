package app.components;

/**
 * The budget's currency changed.
 */
public class CurrencyChangedEvent {
}
