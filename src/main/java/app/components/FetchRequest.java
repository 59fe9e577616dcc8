package app.components;

/**
 * Asks for the next page of one section of a member list: the section's id and the cursor its
 * last page ended at.
 */
public final class FetchRequest {
    public final String sectionId;
    public final String cursor;

    public FetchRequest(String sectionId, String cursor) {
        this.sectionId = sectionId;
        this.cursor = cursor;
    }
}
