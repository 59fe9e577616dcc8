package app.components;

/**
 * An event theme: its id, name and the image it puts on the event's cover.
 */
public final class EventTheme {
    public final String id;
    public final String name;
    public final String imageUri;

    public EventTheme(String id, String name, String imageUri) {
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
    }
}
