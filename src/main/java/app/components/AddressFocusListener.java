package app.components;

import android.view.View;

/**
 * Opens the address typeahead when the address field takes the focus.
 */
public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final PageCreationAddressFragment fragment;

    public AddressFocusListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            PageCreationAddressFragment.openAddressTypeahead(this.fragment);
        }
    }
}
