/*
 * Holds the questions being edited and maps flat list positions onto them. The layout is two
 * header rows, two rows per question, and a one-row footer while fewer than three questions exist.
 * getItemCount and getQuestionNumber both rely on that layout. The constructor guarantees one to
 * three text questions.
 */
package app.components;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class FormLayout {
    public static final ImmutableList<FormItemType> HEADER_ITEMS = ImmutableList.of(FormItemType.TITLE, FormItemType.DESCRIPTION);
    public static final ImmutableList<FormItemType> QUESTION_ITEMS = ImmutableList.of(FormItemType.FIELD_LABEL, FormItemType.FIELD_EDIT_TEXT);
    public static final ImmutableList<FormItemType> FOOTER_ITEMS = ImmutableList.of(FormItemType.FIELD_BUTTON);
    public List<FormData.Question> questions;

    public final int getItemCount() {
        // The add-field button is only shown while fewer than 3 questions exist
        return HEADER_ITEMS.size() + (this.questions.size() * QUESTION_ITEMS.size()) + (this.questions.size() < 3 ? FOOTER_ITEMS.size() : 0);
    }

    public final int getQuestionNumber(int i) {
        int size = HEADER_ITEMS.size() + (this.questions.size() * QUESTION_ITEMS.size());
        // Only question rows have a number; header and footer positions throw.
        if (i < HEADER_ITEMS.size() || i >= size) {
            throw new IllegalArgumentException(StringUtil.concat("Invalid position ", i));
        }
        return ((i - HEADER_ITEMS.size()) / QUESTION_ITEMS.size()) + 1;
    }

    public FormLayout(List<FormData.Question> list) {
        // An empty list receives one blank text question, so the section always has an input. The
        // caller's list is changed in place.
        if (list.isEmpty()) {
            list.clear();
            list.add(new FormData.Question("", FormData.Question.QuestionType.TEXT));
        }
        // At most 3 questions, all of text type
        boolean z = false;
        if (list.size() <= 3) {
            z = true;
            Iterator<FormData.Question> it = list.iterator();
            while (it.hasNext()) {
                if (!FormData.Question.QuestionType.TEXT.equals(it.next().type)) {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            // The given list object is stored, not copied, so later edits to it are seen through
            // questions.
            this.questions = list;
            return;
        }
        throw new IllegalArgumentException("Invalid FormData questions");
    }
}
