/*
 * Keeps the compose activity's question input within 500 characters and mirrors its trimmed text
 * into the composer data model. onTextChanged records the latest text, and afterTextChanged, which
 * the framework calls after it, checks that length, cuts the edit back when over and then copies
 * the text.
 */
package app.components;

import android.text.Editable;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;
import com.facebook.pages.common.faq.datamodel.QuestionComposerDataModel;

public final class FaqComposeTextWatcher extends TextWatcherBase {
    private CharSequence mText;
    private int mStart;
    private int mEnd;

    public FaqComposeTextWatcher(PagesFAQAdminComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Kept so afterTextChanged can measure the text as it stood after the edit.
        this.mText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.mStart = this.activity.questionInput.getSelectionStart();
        this.mEnd = this.activity.questionInput.getSelectionEnd();
        // Over the limit: drop the character just typed and restore the cursor.
        if (this.mText.length() > 500) {
            // With the cursor at 501 and no selection, this deletes the range 500 to 501, removing
            // the one character just before the cursor.
            s.delete(this.mStart - 1, this.mEnd);
            this.activity.questionInput.setText(s);
            this.activity.questionInput.setSelection(this.mEnd);
        }
        QuestionComposerDataModel questionModel = this.activity.composerDataModel;
        // Stored trimmed, so surrounding spaces never reach the model; skipped while no model is
        // attached.
        if (questionModel != null) {
            questionModel.text = s.toString().trim();
        }
    }

    public final PagesFAQAdminComposeActivity activity;
}
