package app.components;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The address step's "not applicable" box: ticking it clears the address, and Next is enabled
 * while either holds something.
 */
public final class NotApplicableCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PageCreationAddressFragment fragment;

    public NotApplicableCheckedListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        apply(this.fragment.addressInput, checked, this.fragment.nextButton);
    }

    /**
     * The field and Next of a step after its "not applicable" box changed.
     */
    public static void apply(EditText field, boolean checked, TextView next) {
        if (checked) {
            field.setText("");
        }
        next.setEnabled(checked || field.getText().length() > 0);
    }
}
