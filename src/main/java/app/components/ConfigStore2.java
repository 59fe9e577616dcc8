package app.components;

/**
 * The app's numbered configuration values (binding 9182): each reads as the value set for it, or
 * the default its caller gives.
 */
public class ConfigStore2 {
    public final GatekeeperStore config = new GatekeeperStore();
}
