package app.components;

/**
 * Decides whether a back press may be handled: not while the fragment manager's state is saved,
 * when popping fragments would be lost.
 */
public final class BackPressGuard {
    private BackPressGuard() {
    }

    public static boolean isBackAllowed(FragmentBackHost backHost) {
        return !backHost.isStateSaved();
    }
}
