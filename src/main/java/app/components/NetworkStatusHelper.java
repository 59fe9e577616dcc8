package app.components;

/**
 * Held by the budget editor for the network's state; the editor calls nothing on it.
 */
public class NetworkStatusHelper {

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static NetworkStatusHelper getInstance(InjectorContext injector) {
        return new NetworkStatusHelper();
    }
}
