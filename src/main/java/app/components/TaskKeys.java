package app.components;

/**
 * Keys of the background tasks a screen runs; a new task under a key replaces the running one.
 */
public final class TaskKeys {
    public static final String FRIENDS_LOAD = "friends_load";

    private TaskKeys() {
    }
}
