/*
 * Click listener that does nothing; the confirm prompt sets it as its hidden primary action.
 */
package app.components;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
