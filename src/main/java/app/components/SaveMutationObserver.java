package app.components;

/**
 * Counts the collection mutations that came back (binding 49194), so that saved lists shown
 * elsewhere know they are stale.
 */
public final class SaveMutationObserver {
    public int completedMutations;

    public synchronized void onMutationCompleted() {
        completedMutations++;
    }
}
