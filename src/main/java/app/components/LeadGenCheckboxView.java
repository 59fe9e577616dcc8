/*
 * A form field view that wraps one CheckBox and an error TextView. The constructor resolves the
 * event bus and gate through the ServiceLocator and inflates the layout; when the gate is enabled
 * for the given form, it also installs the unchecked tinted drawable and the text style. bind
 * loads a FormInputField, takes its first stored value as both the initial answer and the checked
 * state, and attaches a CheckedChangeListener, which drives userChecked and the error line.
 * Answers go in and out as the strings "true" and "false", and unbind detaches the listener.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class LeadGenCheckboxView extends BaseBlockView implements FormFieldView2 {
    public FormInputField model;
    private String initialValue;
    public boolean errorEnabled;
    /** The question key and whether it must be checked, set by the page that lists it. */
    public String key;
    public boolean isRequired;
    private TextView errorText;
    /**
     * CheckedChangeListener sets this to true on any toggle, and isSubmitted returns it; nothing
     * in this class clears it.
     */
    public boolean userChecked;
    public EventDispatcher eventBus;
    public CheckBox checkBox;
    public FormModel leadGenContext;
    public LeadFormGate leadGenGate;
    public String text;
    /**
     * As a field initializer this runs after super(context) and before the constructor body, which
     * already needs it to build the unchecked drawable.
     */
    public ImageResolver drawableResolver = ImageResolver.getInstance(ServiceLocator.get(getContext()));

    public LeadGenCheckboxView(Context context, FormModel formState) {
        super(context);
        ServiceLocator provider = ServiceLocator.get(getContext());
        this.eventBus = (EventDispatcher) ServiceLocator.getService(0, 32916, provider);
        this.leadGenGate = LeadFormGate.get(provider);
        inflateLayout(2132345981);
        this.leadGenContext = formState;
        this.checkBox = (CheckBox) findView(2131365866);
        // This is the same gate test CheckedChangeListener makes, so the box starts with the
        // unchecked tint whenever the listener will later swap tints on toggle.
        if (this.leadGenGate.isEnabled(this.leadGenContext)) {
            this.checkBox.setCompoundDrawablesWithIntrinsicBounds(this.drawableResolver.getColoredDrawable(2131234018, ColorResolver.resolve(context, ColorToken.UNCHECKED_TINT)), null, null, null);
            this.checkBox.setTextAppearance(getContext(), 2132542560);
        }
        this.errorText = (TextView) findView(2131365888);
    }

    @Override // app.components.FormFieldView2
    public final void bind(FormInputField inputField, LeadFormFields fields, int count) {
        this.model = inputField;
        if (this.model.label != null) {
            this.checkBox.setText(this.model.label);
            this.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
        // Only the first stored value is used. Boolean.parseBoolean ignores case and gives false
        // for any other text or null, so "yes" leaves the box unchecked while initialValue still
        // keeps "yes".
        if (this.model.values != null && !this.model.values.isEmpty()) {
            this.initialValue = (String) this.model.values.get(0);
            boolean checked = Boolean.parseBoolean((String) this.model.values.get(0));
            this.checkBox.setChecked(checked);
        } else {
            // With no stored values the initial answer becomes "false", and setChecked is not
            // called, so the box keeps whatever state it already had.
            this.initialValue = "false";
        }
        this.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    @Override // app.components.FormFieldView2
    public final void hideError() {
        this.errorText.setVisibility(View.GONE);
    }

    @Override // app.components.FormFieldView2
    public final void unbind() {
        // With the listener removed, later state changes no longer touch userChecked, post events
        // or change the error line.
        this.checkBox.setOnCheckedChangeListener(null);
    }

    @Override // app.components.FormFieldView2
    public final void showHint() {
        FormLayoutHelper.setLabelFor(this.checkBox, this.errorText);
    }

    @Override // app.components.FormFieldView2
    public final FormInputField getItem() {
        return this.model;
    }

    @Override // app.components.FormFieldView2
    public final String getSelectedKey() {
        // Compare this with getEventTag only as strings. A stored "TRUE" checks the box but
        // does not equal "true".
        return String.valueOf(this.checkBox.isChecked());
    }

    @Override // app.components.FormFieldView2
    public final void clearState() {
    }

    @Override // app.components.FormFieldView2
    public final String getEventTag() {
        return this.initialValue;
    }

    @Override // app.components.FormFieldView2
    public final boolean isSubmitted() {
        // This becomes true after any toggle, including one caused by setSelectedKey, because
        // setChecked notifies the listener.
        return this.userChecked;
    }

    @Override // app.components.FormFieldView2
    public final void setSelectedKey(String value) {
        // This uses the same case-insensitive parse as bind. CompoundButton calls the listener
        // only when the state actually changes, so setting "true" on a checked box leaves
        // userChecked alone.
        boolean booleanValue = Boolean.parseBoolean(value);
        this.checkBox.setChecked(booleanValue);
    }

    @Override // app.components.FormFieldView2
    public final void showError(String error) {
        this.errorText.setText(error);
        this.errorText.setVisibility(View.VISIBLE);
    }
}
