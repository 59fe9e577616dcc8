package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49377): it has what the
 * factory calls and nothing more.
 */
public final class GatekeeperChecker {
    public GatekeeperChecker(GatekeeperStore gatekeeperStore) {
    }
}
