/*
 * Handles the first questions fetch of a GraphEditorStackView. On success it hides loading, posts
 * the card refresh, clears hasMore and notifies the task handle. On failure it shows an error with
 * a retry action, or just hides loading.
 */
package app.components;

public final class GraphEditorFetchCallback implements ResultCallback3 {
    public final GraphEditorStackView view;

    public GraphEditorFetchCallback(GraphEditorStackView graphEditorStackView) {
        this.view = graphEditorStackView;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Loading is hidden and the cards' refresh is posted to the UI thread before the task
        // handle is notified.
        this.view.sheet.hideLoading();
        this.view.refreshCards();
        GraphEditorStackView graphEditorStackView = this.view;
        // Once this is cleared, any later failure only hides loading instead of offering a retry.
        graphEditorStackView.hasMore = false;
        TaskHandle taskHandle = graphEditorStackView.callbacks;
        if (taskHandle != null) {
            taskHandle.notifyLoaded();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // hasMore starts true and only onSuccess clears it, so the error and its retry action
        // appear only while no fetch in this view has succeeded.
        if (this.view.hasMore) {
            this.view.sheet.showError(this.view.getResources().getString(2131891376), new RetryFetchListener(this));
            FunnelLoggerNotes funnelLoggerNotes = this.view.perfLogger;
            // The performance marker is ended only when it is running.
            if (funnelLoggerNotes.performanceLogger.isMarkerOn(1245329)) {
                funnelLoggerNotes.performanceLogger.markerEnd(1245329, (short) 3);
                return;
            }
            return;
        }
        this.view.sheet.hideLoading();
    }
}
