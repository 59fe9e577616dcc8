package app.components;

/**
 * One row of FormSummaryAdapter, named by its key.
 */
public final class SummaryItem {
    public final Integer key;

    public SummaryItem(final Integer key) {
        this.key = key;
    }
}
