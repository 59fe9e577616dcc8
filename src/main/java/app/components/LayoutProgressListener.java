/*
 * Forwards layout progress, state and shown events to the layout view. Each event is wrapped in
 * its own Runnable and posted to the view, so the update runs on the view's thread rather than the
 * caller's.
 */
package app.components;

public final class LayoutProgressListener implements LayoutCallbacks {

    public final GLTFSceneLayoutView layoutView;

    public LayoutProgressListener(GLTFSceneLayoutView gLTFSceneLayoutView) {
        this.layoutView = gLTFSceneLayoutView;
    }

    @Override
    public final void onProgress(int progress) {
        layoutView.post(new ProgressUpdateTask(this, progress));
    }

    @Override
    public final void onStateChanged(Integer state) {
        layoutView.post(new LayoutPostRunnable(this, state));
    }

    @Override
    public final void onShown() {
        layoutView.post(new LayoutShowTask(this));
    }
}
