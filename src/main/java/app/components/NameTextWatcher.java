package app.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the name step's Next while the name field holds text.
 */
public final class NameTextWatcher implements TextWatcher {
    public final PageCreationNameFragment fragment;

    public NameTextWatcher(PageCreationNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.fragment.nextButton.setEnabled(text.toString().trim().length() > 0);
    }
}
