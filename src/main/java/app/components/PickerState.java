package app.components;

/**
 * State of the event date picker screen. The picker keeps its choices in its own fields, so this
 * holds nothing yet.
 */
public final class PickerState {
}
