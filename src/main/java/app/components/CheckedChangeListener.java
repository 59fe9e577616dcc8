/*
 * Reacts to a lead-form checkbox toggle by updating the owning LeadGenCheckboxView. It marks the
 * view as touched, posts a FieldChangeEvent for the bound field and hides the soft keyboard. When
 * the gate allows, it swaps the box's left drawable between checked and unchecked tints, and it
 * then shows or hides the error line. It reads and writes the owner's public fields directly, so
 * the owner's constructor must already have set checkBox, drawableResolver and leadGenGate.
 */
package app.components;

import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LeadGenCheckboxView owner;

    public CheckedChangeListener(LeadGenCheckboxView owner) {
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Set first so that isSubmitted reports true from this toggle on; nothing in this listener
        // ever resets it.
        this.owner.userChecked = true;
        FormInputField field = this.owner.model;
        // The change event is posted only when a field is bound, and its key tells receivers which
        // answer changed.
        if (field != null) {
            ((EventDispatcher) this.owner.eventBus).post(new FieldChangeEvent(field.key));
        }
        // Hide the soft keyboard once the checkbox is toggled
        InputMethodManager imm = (InputMethodManager) this.owner.getContext().getSystemService("input_method");
        imm.hideSoftInputFromWindow(this.owner.getRootView().getWindowToken(), 0);
        // This is the same gate test the owner's constructor uses when it installs the unchecked
        // drawable, so the tint swap only happens on boxes that started with that drawable.
        if (this.owner.leadGenGate.isEnabled(this.owner.leadGenContext)) {
            if (isChecked) {
                LeadGenCheckboxView leadGenCheckboxView = this.owner;
                leadGenCheckboxView.checkBox.setCompoundDrawablesWithIntrinsicBounds(leadGenCheckboxView.drawableResolver.getColoredDrawable(2131232056, ColorResolver.resolve(leadGenCheckboxView.getContext(), ColorToken.CHECKED_TINT)), null, null, null);
            } else {
                LeadGenCheckboxView leadGenCheckboxView2 = this.owner;
                leadGenCheckboxView2.checkBox.setCompoundDrawablesWithIntrinsicBounds(leadGenCheckboxView2.drawableResolver.getColoredDrawable(2131234018, ColorResolver.resolve(leadGenCheckboxView2.getContext(), ColorToken.UNCHECKED_TINT)), null, null, null);
            }
        }
        // Checking always clears the error, while unchecking shows the error text only when
        // errorEnabled is set.
        if (isChecked) {
            this.owner.hideError();
        } else if (this.owner.errorEnabled) {
            this.owner.showError(this.owner.getResources().getString(2131892783));
        }
    }
}
