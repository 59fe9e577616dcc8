package app.components;

import android.view.View;

/**
 * Retries the graph editor's first fetch from the error shown on the sheet.
 */
public final class RetryFetchListener implements View.OnClickListener {
    public final GraphEditorFetchCallback callback;

    public RetryFetchListener(GraphEditorFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        GraphEditorStackView stackView = this.callback.view;
        stackView.initialize(stackView.sessionId, stackView.sheet);
    }
}
