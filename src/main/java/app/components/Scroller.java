package app.components;

/**
 * Runs the map view's pin work in order: image loads for a pin's index and marker tasks. There is
 * no network here, so an image load fails and the pin keeps its fallback icon.
 */
public final class Scroller {
    public void scrollTo(int position, BitmapCallback callback) {
        callback.onImageLoadFailed();
    }

    public void schedule(int position, Runnable task) {
        task.run();
    }
}
