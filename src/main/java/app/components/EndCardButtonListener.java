/*
 * Each click wraps the stack view in a new SuggestEditsButtonBinder and passes it the clicked view
 * cast to Button, so this listener works only on Buttons.
 */
package app.components;

import android.view.View;
import android.widget.Button;

/**
 * The default end card's button: opens suggest edits.
 */
public final class EndCardButtonListener implements View.OnClickListener {
    public final FeatherStackView stackView;

    public EndCardButtonListener(FeatherStackView stackView) {
        this.stackView = stackView;
    }

    @Override
    public void onClick(View view) {
        new SuggestEditsButtonBinder(this.stackView).onButtonClick((Button) view);
    }
}
