package app.components;

import android.content.Context;

/**
 * An end card that shows the stack's own end card component; its close button is the stack's.
 */
public final class CustomEndCardView extends EndCardView {
    public final FeatherStackView stackView;

    public CustomEndCardView(FeatherStackView stackView, Context context) {
        super(context);
        this.stackView = stackView;
        this.closeButton.setOnClickListener(stackView.closeListener);
    }
}
