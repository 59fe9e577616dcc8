/*
 * Events passed to SaveActionCoordinator.fireEvent to move the save flow between steps. toString
 * returns each constant's event-prefixed label rather than its enum name.
 */
package app.components;

public enum SaveEvent {
    FetchSaverMetadata("event:fetch_saver_metadata"),
    ShowBottomSheet("event:show_bottomsheet"),
    CreateList("event:create_list"),
    CreateSuggestedCollection("event:create_suggested_collection"),
    AddToExistingCollection("event:add_to_existing_collection"),
    AddToFallbackCollection("event:add_to_fallback_collection"),
    ShowPostSaveSnackbar("event:show_post_save_snackbar"),
    Complete("event:complete");

    private String event;

    private SaveEvent(String name) {
        this.event = name;
    }

    @Override
    public final String toString() {
        return this.event;
    }
}
