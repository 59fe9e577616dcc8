package app.components;

import android.text.Editable;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * Typing in the details step's city field by hand drops the city picked from the options.
 */
public final class PageDetailsTextWatcher extends AfterTextChangedWatcher {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsTextWatcher(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!this.fragment.mTypingFromCode) {
            this.fragment.selectedCityId = null;
        }
    }
}
