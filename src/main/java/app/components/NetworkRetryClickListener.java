package app.components;

import android.view.View;

/**
 * The network issue card's retry button: starts the graph editor's questions again.
 */
public final class NetworkRetryClickListener implements View.OnClickListener {
    public final GraphEditorStackView stackView;

    public NetworkRetryClickListener(GraphEditorStackView stackView) {
        this.stackView = stackView;
    }

    @Override
    public void onClick(View view) {
        this.stackView.retry();
    }
}
