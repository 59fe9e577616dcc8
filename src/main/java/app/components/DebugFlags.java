package app.components;

/**
 * Whether the app's debug aids (such as class name toasts) are on. Off unless a debug build turns
 * them on.
 */
public final class DebugFlags {
    public static boolean ENABLED;

    private DebugFlags() {
    }
}
