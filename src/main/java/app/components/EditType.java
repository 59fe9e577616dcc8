package app.components;

/**
 * Which edit screen of a boost an edit intent opens; the screen's result comes back tagged with it.
 */
public enum EditType {
    BOOSTED_COMPONENT_EDIT_DURATION_BUDGET,
    BOOSTED_COMPONENT_EDIT_PACING,
    PAGE_EVENT_PICKER
}
