package app.components;

/**
 * Counts the photo transitions started in its context.
 */
public final class PhotoAnimationHelper {
    public int startedCount;

    public void onShowAnimationStarted() {
        startedCount++;
    }

    public void notifyStart() {
        onShowAnimationStarted();
    }
}
