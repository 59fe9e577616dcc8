/*
 * Adds the title, the answer field and a hidden error line, in that order. bind fills them from a
 * FormInputField and clears the edited flag, which a text watcher sets on any later change. The
 * form reads the trimmed text as the selected key and the flag as whether the user answered. It
 * reports a failed check through showError, hideError and showHint.
 */
package app.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;

/**
 * A text question of a lead form: its title, the answer field (prefilled from the profile) and
 * the error the page's check shows under it.
 */
public class EditableFieldView extends BaseBlockView implements FormFieldView2 {
    public final TextView titleView;
    public final EditText editText;
    public final TextView errorView;
    public FormInputField item;
    private boolean edited;

    public EditableFieldView(Context context) {
        super(context);
        this.titleView = new TextView(context);
        this.editText = new EditText(context);
        this.errorView = new TextView(context);
        this.errorView.setTextColor(0xFFD0021B);
        this.errorView.setVisibility(View.GONE);
        addView(this.titleView);
        addView(this.editText);
        addView(this.errorView);
        // The watcher also fires on programmatic setText calls, so setSelectedKey marks the field
        // as edited too.
        this.editText.addTextChangedListener(new TextWatcherBase() {
            @Override
            public void afterTextChanged(Editable text) {
                EditableFieldView.this.edited = true;
            }
        });
    }

    @Override
    public void bind(FormInputField field, LeadFormFields leadFormFields, int position) {
        this.item = field;
        this.titleView.setText(field.title);
        // Any other domain keeps the input type set by an earlier bind of this view.
        if (field.inputDomain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (field.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
            this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        // setText here fires the watcher and sets edited to true, so the flag must be reset after
        // it, as the next line does.
        this.editText.setText(field.getPrefillValue());
        this.edited = false;
    }

    @Override
    public void unbind() {
    }

    @Override
    public void hideError() {
        this.errorView.setVisibility(View.GONE);
    }

    @Override
    public void showHint() {
        this.editText.requestFocus();
        // Focuses the field first, then scrolls so that the field and its error line are on
        // screen.
        FormLayoutHelper.scrollTo(this.editText, this.errorView);
    }

    @Override
    public void clearState() {
    }

    @Override
    public String getEventTag() {
        // A null prefill gives the empty tag, so the tag is never null.
        return this.item.getPrefillValue() == null ? "" : this.item.getPrefillValue();
    }

    @Override
    public FormInputField getItem() {
        return this.item;
    }

    @Override
    public String getSelectedKey() {
        return this.editText.getText().toString().trim();
    }

    @Override
    public boolean isSubmitted() {
        return this.edited;
    }

    @Override
    public void setSelectedKey(String key) {
        this.editText.setText(key);
    }

    @Override
    public void showError(String message) {
        this.errorView.setText(message);
        this.errorView.setVisibility(View.VISIBLE);
    }
}
