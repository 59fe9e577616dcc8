/*
 * Hands each click to a new OptInButtonBinder over the stack view.
 */
package app.components;

import android.view.View;
import android.widget.Button;

/**
 * The upsell end card's button: opts the user in.
 */
public final class UpsellButtonListener implements View.OnClickListener {
    public final FeatherStackView stackView;

    public UpsellButtonListener(FeatherStackView stackView) {
        this.stackView = stackView;
    }

    @Override
    public void onClick(View view) {
        // The cast expects the clicked view to be a Button; any other view throws
        // ClassCastException.
        new OptInButtonBinder(this.stackView).onButtonClick((Button) view);
    }
}
