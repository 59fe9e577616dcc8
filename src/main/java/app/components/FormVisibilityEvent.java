package app.components;

/**
 * Posted on the form's event bus when a page's content has been seen to its end.
 */
public final class FormVisibilityEvent implements Event {
    public final boolean visible;

    public FormVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
