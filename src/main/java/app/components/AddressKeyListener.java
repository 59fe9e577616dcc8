package app.components;

import android.view.KeyEvent;
import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * The enter key in the details step's address field closes the keyboard and the city options.
 */
public final class AddressKeyListener implements View.OnKeyListener {
    public final PageCreationDetailsFragment fragment;

    public AddressKeyListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        UnsavedChangesGuard.hideKeyboard(this.fragment.findActivity(), view);
        ((View) this.fragment.mOptionsList).setVisibility(View.GONE);
        return true;
    }
}
