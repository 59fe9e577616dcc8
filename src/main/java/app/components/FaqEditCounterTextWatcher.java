/*
 * Keeps the edit activity's body input within 2000 characters, updates a character counter and
 * mirrors the trimmed text into the question model. onTextChanged records the latest text;
 * afterTextChanged checks its length, removes the last typed character when over, refreshes the
 * counter and copies the text.
 */
package app.components;

import android.text.Editable;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;

public final class FaqEditCounterTextWatcher extends TextWatcherBase {
    private CharSequence mText;
    private int mStart;
    private int mEnd;

    public FaqEditCounterTextWatcher(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        this.mText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.mStart = this.activity.bodyInput.getSelectionStart();
        this.mEnd = this.activity.bodyInput.getSelectionEnd();
        // Over the limit: drop the character just typed and restore the cursor.
        if (this.mText.length() > 2000) {
            // Deletes from one before the selection start to the selection end, e.g. a cursor at
            // 2001 removes the character at index 2000.
            s.delete(this.mStart - 1, this.mEnd);
            this.activity.bodyInput.setText(s);
            this.activity.bodyInput.setSelection(this.mEnd);
        }
        // The counter shows the untrimmed length of the field, e.g. a body of "hello " gives 6,
        // formatted into a localized string resource.
        String counterText = StringLocaleUtil.format(this.activity.getResources().getString(2131893347), new Object[] {String.valueOf(s.length())});
        this.activity.counterView.setText(counterText);
        QuestionEditModel questionModel = this.activity.questionModel;
        // The model gets the trimmed text, so it can be shorter than the counter shows; skipped
        // while no model is attached.
        if (questionModel != null) {
            questionModel.body = s.toString().trim();
        }
    }

    public final PagesFAQAdminEditActivity activity;
}
