package app.components;

/**
 * The saver's default collection, where a save lands when the user picks no list.
 */
public final class SaverMetadata {
    public final String fallbackCollectionId;
    public final String fallbackCollectionName;
    public final boolean isSuggested;

    public SaverMetadata(String fallbackCollectionId, String fallbackCollectionName, boolean isSuggested) {
        this.fallbackCollectionId = fallbackCollectionId;
        this.fallbackCollectionName = fallbackCollectionName;
        this.isSuggested = isSuggested;
    }
}
