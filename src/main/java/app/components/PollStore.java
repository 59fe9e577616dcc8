package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49332): it has what the
 * factory calls and nothing more.
 */
public final class PollStore {
    private PollStore() {
    }

    public static PollStore getInstance(InjectorContext injector) {
        return new PollStore();
    }
}
