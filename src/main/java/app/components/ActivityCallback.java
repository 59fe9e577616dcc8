package app.components;

/**
 * Work an activity runs once it is done: when its flow completes or when it is destroyed.
 */
public interface ActivityCallback {
    void onComplete();
}
