package app.components;

/**
 * How an amount is formatted: DEFAULT is the locale's currency format with symbol and digits.
 */
public enum CurrencyFormats {
    DEFAULT
}
