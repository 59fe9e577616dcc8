/*
 * Forwards a tap on the selector's done button to the fragment's submitSelection. The tapped view
 * itself is not used.
 */
package app.components;

import android.view.View;

/**
 * The selector's done button: sends the picks.
 */
public final class SelectorDoneClickListener implements View.OnClickListener {
    public final FriendsSelectorFragment fragment;

    public SelectorDoneClickListener(FriendsSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.submitSelection();
    }
}
