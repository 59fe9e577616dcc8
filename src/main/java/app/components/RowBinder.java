package app.components;

/**
 * Shows one item in a row.
 */
public interface RowBinder {
    void bind(Object item);
}
