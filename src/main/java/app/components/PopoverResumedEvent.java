package app.components;

/**
 * Posted when a popover resumes.
 */
public final class PopoverResumedEvent implements Event {
}
