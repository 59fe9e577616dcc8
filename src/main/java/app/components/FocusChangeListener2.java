/*
 * Hides the soft keyboard through the fragment's activity when the website field loses focus.
 */
package app.components;

import android.view.View;

/**
 * Hides the keyboard when the website field loses the focus.
 */
public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final PageCreationWebsiteFragment fragment;

    public FocusChangeListener2(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing here; only focus loss closes the keyboard.
        if (!hasFocus) {
            UnsavedChangesGuard.hideKeyboard(this.fragment.findActivity(), view);
        }
    }
}
