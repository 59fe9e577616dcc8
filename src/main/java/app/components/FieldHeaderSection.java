package app.components;

/**
 * Links GetQuoteFormAdapter's section to the list adapter that holds it, so the builder can refresh
 * the whole list after validation marks a field.
 */
public final class FieldHeaderSection {
    public final RecyclerAdapter adapter;

    public FieldHeaderSection(final RecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
