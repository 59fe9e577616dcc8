/*
 * Checks a lead form phone field against Android's Patterns.PHONE and reports the
 * invalid-phone-number string when the check fails.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;

/**
 * A lead form field that edits a phone number.
 */
public final class PhoneNumberInputView extends LeadGenTextInputView {
    public PhoneNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isValid(String value) {
        // matches() needs the whole value to fit the pattern, so a number followed by other text
        // fails.
        return Patterns.PHONE.matcher(value).matches();
    }

    @Override
    public int getErrorResId() {
        return R.string.lead_gen_invalid_phone_number;
    }
}
