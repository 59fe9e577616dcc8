package app.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the yes/no card's submit footer as a value is typed.
 */
public final class AnswerTextWatcher implements TextWatcher {
    public final YesNoQuestionView view;
    public final FooterButton footerButton;

    public AnswerTextWatcher(YesNoQuestionView view, FooterButton footerButton) {
        this.view = view;
        this.footerButton = footerButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        YesNoQuestionView.bindFooterButton(this.view, this.footerButton);
    }
}
