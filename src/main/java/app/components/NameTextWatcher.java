package app.components;

import android.text.Editable;

/**
 * Enables the name step's Next while the name field holds text.
 */
public final class NameTextWatcher extends AfterTextChangedWatcher {
    public final PageCreationNameFragment fragment;

    public NameTextWatcher(PageCreationNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.fragment.nextButton.setEnabled(text.toString().trim().length() > 0);
    }
}
