/*
 * Holds one ActivityRouter, created eagerly with the single static instance. getInstance and
 * getLauncher return those same objects on every call.
 */
package app.components;

/**
 * The app-wide services reachable without an injector.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final ActivityRouter launcher = new ActivityRouter();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public ActivityRouter getLauncher() {
        return this.launcher;
    }
}
