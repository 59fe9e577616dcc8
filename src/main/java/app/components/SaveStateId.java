package app.components;

/**
 * The steps of SaveActionCoordinator's post-save flow, keys of its state map.
 */
public enum SaveStateId {
    IDLE,
    FETCHING_SAVER_METADATA,
    SHOWING_BOTTOM_SHEET,
    SAVED_SNACKBAR,
    CREATING_LIST,
    ADDING_TO_EXISTING_COLLECTION,
    ADDING_TO_FALLBACK_COLLECTION,
    CREATING_SUGGESTED_COLLECTION
}
