package app.components;

/**
 * Keys under which the app's screens run their requests.
 */
public final class CallerContextConstants {
    public static final String MUTATION = "mutation";

    private CallerContextConstants() {
    }
}
