/*
 * Keeps one store for each application injector and maps page ids to their latest counts under the
 * store's lock. Every registered listener is called after each put.
 */
package app.components;

import com.facebook.pages.app.notifications.countsipc.PageNotificationCounts;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's last known notification counts of each page (one per app); its listeners hear of each
 * change.
 */
public final class PageNotificationCountsStore {
    private static PageNotificationCountsStore instance;
    private static InjectorLike owner;
    public final List<NotificationCountsListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Long, PageNotificationCounts> counts = new HashMap<>();

    public static synchronized PageNotificationCountsStore getInstance(InjectorLike injector) {
        // A different application injector replaces the store, which drops the counts and
        // listeners the old one held.
        if (instance == null || owner != injector.getApplicationInjector()) {
            owner = injector.getApplicationInjector();
            instance = new PageNotificationCountsStore();
        }
        return instance;
    }

    /**
     * Absent when nothing, or null, was put for the page.
     */
    public synchronized Optional<PageNotificationCounts> getCounts(long pageId) {
        return Optional.fromNullable(this.counts.get(pageId));
    }

    public void putCounts(long pageId, PageNotificationCounts pageCounts) {
        synchronized (this) {
            this.counts.put(pageId, pageCounts);
        }
        // Listeners run after the lock is released, and the copy-on-write list lets them register
        // or unregister during the loop.
        for (NotificationCountsListener listener : this.listeners) {
            listener.onCountsChanged();
        }
    }
}
