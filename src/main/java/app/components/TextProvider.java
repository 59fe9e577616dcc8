package app.components;

/**
 * Gives a text, formatted with the arguments it takes.
 */
public interface TextProvider {
    String getText(String... args);
}
