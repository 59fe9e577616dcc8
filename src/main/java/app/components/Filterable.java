package app.components;

/**
 * Filters a list's rows by a text.
 */
public interface Filterable {
    void filter(CharSequence constraint);

    /**
     * listener hears when filtering starts and ends and how many rows matched.
     */
    void filter(CharSequence constraint, FilterListener listener);
}
