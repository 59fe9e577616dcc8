/*
 * Button handler that runs a new SuggestEditsUpsellRunnable for the stack on each press and does
 * not use the button itself.
 */
package app.components;

import android.widget.Button;

public final class SuggestEditsButtonBinder implements ButtonActionHandler {
    public final FeatherStackView stackView;

    public SuggestEditsButtonBinder(FeatherStackView featherStackView) {
        this.stackView = featherStackView;
    }

    @Override
    public final void onButtonClick(Button button) {
        new SuggestEditsUpsellRunnable(this.stackView).run();
    }
}
