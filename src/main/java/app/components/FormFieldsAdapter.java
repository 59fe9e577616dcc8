/*
 * Feeds the question section of the form builder list. The section has a title row and a
 * description row, then a label row and an edit-text row for each question, then an add-field
 * button while fewer than three questions exist. Row positions come from FormLayout, and view
 * types come from FormItemType. onBindViewHolder fills each holder with resource strings and the
 * current question. showError, set by the builder fragment's validation, places an error message
 * under question 1.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableList;

public final class FormFieldsAdapter extends RecyclerAdapter {
    private final Context context;
    /**
     * While null, getItemCount returns 0, so no rows are bound.
     */
    public FormLayout formLayout;
    public FieldHeaderSection questionSection;
    /**
     * GetQuoteFormBuilderFragment.validateForm sets this when every question is blank and clears
     * it once any question has text.
     */
    public boolean showError = false;

    public FormFieldsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        FormLayout formLayout = this.formLayout;
        if (formLayout == null) {
            return 0;
        }
        return formLayout.getItemCount();
    }

    @Override
    public final int getItemViewType(int i) {
        ImmutableList<FormItemType> immutableList;
        FormLayout formLayout = this.formLayout;
        // Example with 2 questions: positions 0 and 1 are header rows, positions 2 to 5 alternate
        // between label and edit text, and position 6 is the add-field button.
        if (i < FormLayout.HEADER_ITEMS.size()) {
            return ((FormItemType) FormLayout.HEADER_ITEMS.get(i)).viewType;
        }
        if (i < FormLayout.HEADER_ITEMS.size() + (formLayout.questions.size() * FormLayout.QUESTION_ITEMS.size())) {
            // For position 5, (5 - 2) % 2 = 1, which selects the edit-text entry of
            // QUESTION_ITEMS.
            i = (i - FormLayout.HEADER_ITEMS.size()) % FormLayout.QUESTION_ITEMS.size();
            immutableList = FormLayout.QUESTION_ITEMS;
        } else if (i < formLayout.getItemCount()) {
            // Positions after the question rows index FOOTER_ITEMS from 0. With 3 questions
            // getItemCount leaves out the footer, so no position reaches this branch.
            i = (i - FormLayout.HEADER_ITEMS.size()) - (formLayout.questions.size() * FormLayout.QUESTION_ITEMS.size());
            immutableList = FormLayout.FOOTER_ITEMS;
        } else {
            throw new IllegalArgumentException(StringUtil.concat("Invalid position ", i));
        }
        return immutableList.get(i).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        int itemViewType = ((RecyclerAdapter) this).getItemViewType(i);
        int i2 = FormItemType.TITLE.viewType;
        if (itemViewType == i2) {
            ((SectionTitleViewHolder) recyclerViewHolder).bind(this.context.getResources().getString(2131891307), null);
            return;
        }
        TextViewHolder textViewHolder;
        String string;
        int i3;
        if (itemViewType == FormItemType.DESCRIPTION.viewType) {
            textViewHolder = (TextViewHolder) recyclerViewHolder;
            string = this.context.getResources().getString(2131891303);
            i3 = 3;
        } else if (itemViewType == FormItemType.FIELD_LABEL.viewType) {
            textViewHolder = (TextViewHolder) recyclerViewHolder;
            string = this.context.getResources().getString(2131891306);
            // Example: position 4 gives ((4 - 2) / 2) + 1 = 2, so the label template is formatted
            // with 2.
            i3 = this.formLayout.getQuestionNumber(i);
        } else if (itemViewType == FormItemType.FIELD_EDIT_TEXT.viewType) {
            FormFieldsAdapter_QuestionViewHolder questionViewHolder = (FormFieldsAdapter_QuestionViewHolder) recyclerViewHolder;
            String string4 = this.context.getResources().getString(2131891305);
            int questionNumber = this.formLayout.getQuestionNumber(i);
            FormLayout layout = this.formLayout;
            // getQuestionNumber is one-based, so question n is read from index n - 1.
            if (questionNumber < 1 || questionNumber > layout.questions.size()) {
                throw new IllegalArgumentException(StringUtil.concat("Invalid one base question number ", questionNumber));
            }
            FormData.Question question = layout.questions.get(questionNumber - 1);
            String str = question.text;
            // Only a single remaining question cannot be deleted
            Boolean deletable = this.formLayout.questions.size() > 1 ? null : Boolean.valueOf(false);
            questionViewHolder.questionNumber = questionNumber;
            questionViewHolder.question = question;
            questionViewHolder.editText.setHint(string4);
            if (StringUtil.isBlank(str)) {
                questionViewHolder.editText.setText("");
            } else {
                questionViewHolder.editText.setText(str);
            }
            questionViewHolder.editText.setDeletable(deletable);
            // The count uses the raw text length, so text made only of spaces still counts
            // characters even though it shows as empty.
            questionViewHolder.updateCharacterCount(str.length());
            String errorText = null;
            // Only question 1 carries the error, because validation fails only when every question
            // is blank.
            if (this.showError && questionNumber == 1) {
                errorText = this.context.getResources().getString(2131891308);
            }
            if (StringUtil.isBlank(errorText)) {
                questionViewHolder.errorText.setText("");
                return;
            }
            questionViewHolder.errorText.setText(errorText);
            return;
        } else if (itemViewType == FormItemType.FIELD_BUTTON.viewType) {
            AddFieldButtonViewHolder addFieldButtonViewHolder = (AddFieldButtonViewHolder) recyclerViewHolder;
            String string3 = this.context.getResources().getString(2131891304);
            addFieldButtonViewHolder.label.setText(string3);
            return;
        } else {
            throw new IllegalArgumentException(StringUtil.concat("Invalid viewType ", itemViewType));
        }
        // The description and label rows meet here: the chosen template is formatted with i3 and
        // put on the holder's text view.
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(string, Integer.valueOf(i3));
        textViewHolder.textView.setText(formatStrLocaleSafe);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater;
        int i2;
        // DESCRIPTION and FIELD_LABEL both produce a plain TextViewHolder and differ only in the
        // layout they inflate; the other types have their own holders.
        if (i == FormItemType.TITLE.viewType) {
            return new SectionTitleViewHolder(LayoutInflater.from(this.context).inflate(2132410734, viewGroup, false));
        }
        if (i == FormItemType.DESCRIPTION.viewType) {
            layoutInflater = LayoutInflater.from(this.context);
            i2 = 2132345667;
        } else if (i == FormItemType.FIELD_LABEL.viewType) {
            layoutInflater = LayoutInflater.from(this.context);
            i2 = 2132345665;
        } else if (i == FormItemType.FIELD_EDIT_TEXT.viewType) {
            // The question and add-field holders are given this adapter as well as their inflated
            // view.
            return new FormFieldsAdapter_QuestionViewHolder(this, LayoutInflater.from(this.context).inflate(2132410732, viewGroup, false));
        } else if (i == FormItemType.FIELD_BUTTON.viewType) {
            return new FormFieldsAdapter_AddFieldViewHolder(this, LayoutInflater.from(this.context).inflate(2132345663, viewGroup, false));
        } else {
            throw new IllegalArgumentException(StringUtil.concat("Invalid viewType ", i));
        }
        return new TextViewHolder(layoutInflater.inflate(i2, viewGroup, false));
    }
}
