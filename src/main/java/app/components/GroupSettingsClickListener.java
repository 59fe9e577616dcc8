/*
 * Click listener that ignores the clicked view and asks its PageCreationAddressFragment to open
 * the address typeahead through that fragment's static helper.
 */
package app.components;

import android.view.View;

public final class GroupSettingsClickListener implements View.OnClickListener {
    public final PageCreationAddressFragment fragment;

    @Override
    public final void onClick(View view) {
        PageCreationAddressFragment.openAddressTypeahead(this.fragment);
    }

    public GroupSettingsClickListener(PageCreationAddressFragment pageCreationAddressFragment) {
        this.fragment = pageCreationAddressFragment;
    }
}
