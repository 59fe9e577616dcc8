package app.components;

import android.text.Editable;

/**
 * Typing a website unticks "not applicable"; Next is enabled while either holds something.
 */
public final class TextChangeListener extends AfterTextChangedWatcher {
    public final PageCreationWebsiteFragment fragment;

    public TextChangeListener(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (text.length() > 0) {
            this.fragment.notApplicableCheckBox.setChecked(false);
        }
        this.fragment.nextButton.setEnabled(text.length() > 0 || this.fragment.notApplicableCheckBox.isChecked());
    }
}
