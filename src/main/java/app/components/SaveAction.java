package app.components;

/**
 * What SaveActionCoordinator does with an item: save it (ordinal 0) or unsave it (ordinal 1).
 */
public enum SaveAction {
    SAVE,
    UNSAVE
}
