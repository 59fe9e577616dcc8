package app.components;

/**
 * The timeline filter bar's count filter, one of the filters that AllFiltersButtonComponent holds.
 * No line reads a member of it.
 */
public final class CountFilter {
}
