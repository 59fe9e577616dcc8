package app.components;

import android.text.Editable;

/**
 * Updates the yes/no card's submit footer as a value is typed.
 */
public final class AnswerTextWatcher extends TextWatcherBase {
    public final YesNoQuestionView view;
    public final FooterButton footerButton;

    public AnswerTextWatcher(YesNoQuestionView view, FooterButton footerButton) {
        this.view = view;
        this.footerButton = footerButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        YesNoQuestionView.bindFooterButton(this.view, this.footerButton);
    }
}
