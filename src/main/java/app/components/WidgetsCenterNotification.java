package app.components;

/**
 * The widgets center's entry in its bucket, made from the bucket's widgets payload.
 */
public final class WidgetsCenterNotification {
    public final Object widgets;
    public final Object tracking;

    public WidgetsCenterNotification(Object widgets, Object tracking) {
        this.widgets = widgets;
        this.tracking = tracking;
    }
}
