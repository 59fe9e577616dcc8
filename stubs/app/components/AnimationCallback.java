// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * Told when a camera animation ends or is cancelled.
 */
public interface AnimationCallback {
    void onFinish();

    void onCancel();
}
