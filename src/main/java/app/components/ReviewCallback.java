/*
 * Host callback invoked when the review screen's retake button is clicked.
 */
package app.components;

public interface ReviewCallback {
    void onRetakeClicked();
}
