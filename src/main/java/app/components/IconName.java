package app.components;

/**
 * Icons of the options of an action sheet.
 */
public enum IconName {
    CHEVRON_LEFT,
    CALENDAR_VIEW_TOGGLE
}
