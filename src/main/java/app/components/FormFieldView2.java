package app.components;

import java.util.Map;

/**
 * A question row of a lead form page (address, choice list, time): bound to its question, it
 * keeps the answer (its selected key) and shows the page's checks on itself.
 */
public interface FormFieldView2 {
    void bind(FormInputField field, LeadFormFields leadFormFields, int position);

    void unbind();

    /** Hides the row's error message. */
    void hideError();

    /** Scrolls the row, or its failing part, into view. */
    void showHint();

    void clearState();

    /** The answer the row started from ("" for rows without one). */
    String getEventTag();

    FormInputField getItem();

    /** The row's answer, "" when none is given. */
    String getSelectedKey();

    /** Whether the user has answered the row. */
    boolean isSubmitted();

    /** Restores a stored answer. */
    void setSelectedKey(String key);

    void showError(String message);
}
