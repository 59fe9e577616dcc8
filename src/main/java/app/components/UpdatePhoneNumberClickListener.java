package app.components;

import android.view.View;

import com.facebook.leadgen.fragment.LeadGenUpdatePhoneNumberFragment;

/**
 * The update phone number dialog's button: saves a valid number into the question, tells the
 * listener and closes the dialog.
 */
public final class UpdatePhoneNumberClickListener implements View.OnClickListener {
    private final LeadGenUpdatePhoneNumberFragment fragment;

    public UpdatePhoneNumberClickListener(LeadGenUpdatePhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String phoneNumber = this.fragment.mPhoneInputView.commit();
        if (phoneNumber != null) {
            if (this.fragment.mPhoneListener != null) {
                this.fragment.mPhoneListener.onPhoneNumberUpdated(phoneNumber);
            }
            this.fragment.dismiss();
        }
    }
}
