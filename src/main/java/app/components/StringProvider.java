package app.components;

/**
 * Gives a string, made from the arguments where the provider uses them.
 */
public interface StringProvider {
    String get(String... args);
}
