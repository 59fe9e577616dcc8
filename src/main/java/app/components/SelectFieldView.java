/*
 * Renders one single-choice question as a title, a RadioGroup built from the field's values, and
 * an error line that starts hidden. bind rebuilds the buttons and checks the one whose label
 * equals the field's prefill value. After that, getSelectedKey and isSubmitted read the group's
 * checked button, while showError, hideError and showHint drive the error line. getEventTag and
 * getItem read the bound field, so they depend on bind having run first.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A multiple choice question of a lead form: its title, one radio button per option of the
 * question (one pick) and the error the page's check shows under them.
 */
public final class SelectFieldView extends BaseBlockView implements FormFieldView2 {
    public final TextView titleView;
    public final RadioGroup optionsView;
    public final TextView errorView;
    public FormInputField item;

    public SelectFieldView(Context context) {
        super(context);
        this.titleView = new TextView(context);
        this.optionsView = new RadioGroup(context);
        this.errorView = new TextView(context);
        // The error line uses opaque red text. It starts GONE, so it takes no space until
        // showError makes it visible.
        this.errorView.setTextColor(0xFFD0021B);
        this.errorView.setVisibility(View.GONE);
        addView(this.titleView);
        addView(this.optionsView);
        addView(this.errorView);
    }

    @Override
    public void bind(FormInputField field, LeadFormFields leadFormFields, int position) {
        this.item = field;
        this.titleView.setText(field.title);
        // Clearing the old buttons first lets the view be rebound to another field without keeping
        // the previous field's options.
        this.optionsView.removeAllViews();
        for (String option : field.values) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs its own id so the RadioGroup can track which one is checked, and
            // so getSelectedKey can find it with findViewById.
            button.setId(View.generateViewId());
            button.setText(option);
            this.optionsView.addView(button);
        }
        // A null prefill matches no label, because equals(null) is false, so no option starts
        // checked.
        setSelectedKey(field.getPrefillValue());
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
        FormLayoutHelper.scrollTo(this.optionsView, this.errorView);
    }

    @Override
    public void clearState() {
    }

    @Override
    public String getEventTag() {
        // Reports the field's prefill value, not the option the user currently has checked. A null
        // prefill becomes "".
        return this.item.getPrefillValue() == null ? "" : this.item.getPrefillValue();
    }

    @Override
    public FormInputField getItem() {
        return this.item;
    }

    @Override
    public String getSelectedKey() {
        // When nothing is checked, the id is NO_ID and findViewById returns null, so the method
        // returns "".
        View checked = this.optionsView.findViewById(this.optionsView.getCheckedRadioButtonId());
        return checked == null ? "" : ((RadioButton) checked).getText().toString();
    }

    @Override
    public boolean isSubmitted() {
        return this.optionsView.getCheckedRadioButtonId() != View.NO_ID;
    }

    @Override
    public void setSelectedKey(String key) {
        // Options are matched by label text. If two options share the key's label, each is checked
        // in turn, and the RadioGroup keeps only the last one checked.
        for (int i = 0; i < this.optionsView.getChildCount(); i++) {
            RadioButton button = (RadioButton) this.optionsView.getChildAt(i);
            if (button.getText().toString().equals(key)) {
                button.setChecked(true);
            }
        }
    }

    @Override
    public void showError(String message) {
        this.errorView.setText(message);
        this.errorView.setVisibility(View.VISIBLE);
    }
}
