package app.components;

/**
 * Posted when the footer of a multiple choice page should show (visible) or hide.
 */
public final class ContentPaddingEvent implements Event {
    public final boolean visible;

    public ContentPaddingEvent(boolean visible) {
        this.visible = visible;
    }
}
