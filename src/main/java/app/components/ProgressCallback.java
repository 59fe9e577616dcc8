/*
 * Callback that receives a progress value as a single int.
 */
package app.components;

public interface ProgressCallback {
    void onProgress(int progress);
}
