/*
 * The text watcher is attached once in the constructor and reads the question field at each edit,
 * so pointing the holder at another question only needs that field reassigned, after which typing
 * updates that question's text and the counter.
 */
package app.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.facebook.messaging.professionalservices.getquote.model.FormData;

/**
 * A question's edit row in FormFieldsAdapter: edits write into the bound question, and a counter
 * shows its length against the 150-character limit.
 */
public final class FormFieldsAdapter_QuestionViewHolder extends RecyclerViewHolder {
    public final FormFieldsAdapter adapter;
    public final DeletableEditText editText;
    public final TextView counterText;
    public final TextView errorText;
    public int questionNumber;
    /**
     * Null until assigned; while null, edits still refresh the counter but are stored in no
     * question.
     */
    public FormData.Question question;

    public FormFieldsAdapter_QuestionViewHolder(final FormFieldsAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.editText = (DeletableEditText) view.findViewById(R.id.get_quote_input_edit);
        this.counterText = (TextView) view.findViewById(R.id.get_quote_input_counter);
        this.errorText = (TextView) view.findViewById(R.id.get_quote_input_error);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Read at edit time rather than captured, so the watcher always writes into
                // whichever question is currently bound.
                if (question != null) {
                    question.text = s.toString();
                }
                // Uses the length of the whole current text, so a paste or a multi-character
                // deletion shows the new total at once.
                updateCharacterCount(s.length());
            }
        });
    }

    public final void updateCharacterCount(final int length) {
        // Only displays the count against 150: for example, 37 characters shows "37/150". Nothing
        // in this method shortens or refuses longer text.
        this.counterText.setText(length + "/150");
    }
}
