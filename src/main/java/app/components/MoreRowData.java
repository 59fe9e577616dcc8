package app.components;

/**
 * What a header row of a selector list shows: its title, or null for a hidden header.
 */
public interface MoreRowData {
    String getTitle();
}
