package app.components;

import android.view.View;

/**
 * Brings up the keyboard when the selector's token input gets the focus.
 */
public final class TokenInputFocusListener implements View.OnFocusChangeListener {
    public final FriendsSelectorFragment fragment;

    public TokenInputFocusListener(FriendsSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.mInputMethodManager.showSoftInput(view, 0);
        }
    }
}
