/*
 * A Runnable that passes its collection to the static
 * NotificationBucketCollection.setNotifications each time it runs.
 */
package app.components;

/**
 * Re-buckets the collection's notifications when the buckets change.
 */
public final class BucketChangeListener implements Runnable {
    private final NotificationBucketCollection collection;

    public BucketChangeListener(NotificationBucketCollection collection) {
        this.collection = collection;
    }

    @Override
    public void run() {
        NotificationBucketCollection.setNotifications(this.collection);
    }
}
