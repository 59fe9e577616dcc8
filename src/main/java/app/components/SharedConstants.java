package app.components;

/**
 * Keys shared by the get-quote sections.
 */
public final class SharedConstants {
    // The summary section's single row.
    public static final Integer SUMMARY_ITEM_KEY = 0;
}
