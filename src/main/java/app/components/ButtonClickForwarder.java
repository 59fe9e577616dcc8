/*
 * Forwards a view click to a ButtonActionHandler, passing the stored ActionButton rather than the
 * clicked view; InstallPromoCard wires it to its primary button.
 */
package app.components;

import android.view.View;
import android.widget.Button;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final ButtonActionHandler callback;
    public final ActionButton button;

    public ButtonClickForwarder(ButtonActionHandler callback, ActionButton button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        callback.onButtonClick((Button) (Object) button);
    }
}
