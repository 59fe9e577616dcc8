package app.components;

/**
 * The timeline filter bar's sort filter, one of the filters that AllFiltersButtonComponent holds.
 * No line reads a member of it.
 */
public final class SortFilter {
}
