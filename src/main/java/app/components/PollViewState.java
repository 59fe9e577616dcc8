package app.components;

import android.util.LruCache;

/**
 * What the poll sheets of a session keep: each poll's view, to show it again, and how many times
 * each poll's sheet was shown.
 */
public final class PollViewState {
    public final LruCache<String, Object> viewCache = new LruCache<>(10);
    public final LoggingMap counts = new LoggingMap();
}
