package app.components;

/**
 * Held by the budget editor for the network's state; the editor calls nothing on it.
 */
public class NetworkStatusHelper {
}
