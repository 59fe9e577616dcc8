package app.components;

/**
 * Shared between the game's service and its start screen overlay (binding 49163): the listener of
 * the session whose start screen is open.
 */
public class StartScreenState {
    public StartScreenListener listener;
}
