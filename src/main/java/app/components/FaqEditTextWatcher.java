/*
 * Keeps the edit activity's title input within 500 characters and mirrors its trimmed text into
 * the question model. onTextChanged records the latest text and afterTextChanged, called after it,
 * measures that text, drops the character just before the cursor when over the limit and then
 * copies the title.
 */
package app.components;

import android.text.Editable;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;

public final class FaqEditTextWatcher extends TextWatcherBase {
    private CharSequence mText;
    private int mStart;
    private int mEnd;

    public FaqEditTextWatcher(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        this.mText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.mStart = this.activity.titleInput.getSelectionStart();
        this.mEnd = this.activity.titleInput.getSelectionEnd();
        // Over the limit: drop the character just typed and restore the cursor.
        if (this.mText.length() > 500) {
            // E.g. a cursor at 501 with no selection deletes the range 500 to 501, one character.
            s.delete(this.mStart - 1, this.mEnd);
            this.activity.titleInput.setText(s);
            this.activity.titleInput.setSelection(this.mEnd);
        }
        QuestionEditModel questionModel = this.activity.questionModel;
        // Trimmed before storing; nothing is written while no model is attached.
        if (questionModel != null) {
            questionModel.title = s.toString().trim();
        }
    }

    public final PagesFAQAdminEditActivity activity;
}
