package app.components;

/**
 * Reads the text that a list shows for one of its items.
 */
public interface TextExtractor {
    String extract(Object item);
}
