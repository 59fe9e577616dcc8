package app.components;

/**
 * Told when StoryOverlayStore stores a story's overlay summary or viewer sheet.
 */
public interface StoryOverlayListener {
    void onSummaryChanged(String storyId, boolean changed);

    void onViewerSheetChanged(String storyId);
}
