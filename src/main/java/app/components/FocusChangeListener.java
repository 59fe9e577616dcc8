/*
 * Hides the soft keyboard when the search input loses focus; gaining focus does nothing.
 */
package app.components;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final TargetingSelectorFragment host;

    public FocusChangeListener(TargetingSelectorFragment host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // z is false when focus has just been lost.
        if (!z) {
            TargetingSelectorFragment.hideKeyboard(this.host);
        }
    }
}
