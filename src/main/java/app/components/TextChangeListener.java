package app.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing a website unticks "not applicable"; Next is enabled while either holds something.
 */
public final class TextChangeListener implements TextWatcher {
    public final PageCreationWebsiteFragment fragment;

    public TextChangeListener(PageCreationWebsiteFragment fragment) {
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
        if (text.length() > 0) {
            this.fragment.notApplicableCheckBox.setChecked(false);
        }
        this.fragment.nextButton.setEnabled(text.length() > 0 || this.fragment.notApplicableCheckBox.isChecked());
    }
}
