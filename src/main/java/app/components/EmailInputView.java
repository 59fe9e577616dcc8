/*
 * A value is valid only when the whole string matches Android's EMAIL_ADDRESS pattern; otherwise
 * lead_gen_invalid_email is shown as the error.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;

/**
 * A lead form field that edits an email address.
 */
public final class EmailInputView extends LeadGenTextInputView {
    public EmailInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isValid(String value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    @Override
    public int getErrorResId() {
        return R.string.lead_gen_invalid_email;
    }
}
