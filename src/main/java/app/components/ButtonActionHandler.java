/*
 * Click callback; ButtonClickForwarder calls it with the forwarder's stored button.
 */
package app.components;

import android.widget.Button;

public interface ButtonActionHandler {
    void onButtonClick(Button button);
}
