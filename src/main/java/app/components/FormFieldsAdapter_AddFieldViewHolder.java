package app.components;

import android.view.View;

import com.facebook.messaging.professionalservices.getquote.model.FormData;

/**
 * The add-field button of FormFieldsAdapter: a click adds an empty question and relists the form.
 */
public final class FormFieldsAdapter_AddFieldViewHolder extends AddFieldButtonViewHolder {
    public FormFieldsAdapter_AddFieldViewHolder(final FormFieldsAdapter adapter, final View view) {
        super(view);
        view.setOnClickListener(v -> {
            adapter.formLayout.questions.add(new FormData.Question("", FormData.Question.QuestionType.TEXT));
            adapter.questionSection.adapter.notifyDataSetChanged();
        });
    }
}
