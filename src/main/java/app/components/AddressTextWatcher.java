package app.components;

import android.text.Editable;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * Searches the cities near the device for what is typed in the details step's address field,
 * once the device's location is known and when the text changed since the last search.
 */
public final class AddressTextWatcher extends AfterTextChangedWatcher {
    public final PageCreationDetailsFragment fragment;

    public AddressTextWatcher(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString();
        if (!this.fragment.mTypingFromCode && this.fragment.mSearchEnabled && this.fragment.mLocation != null && !query.equals(this.fragment.mLastQuery)) {
            this.fragment.mLastQuery = query;
            PageCreationDetailsFragment.searchAddress(this.fragment, query);
        }
    }
}
