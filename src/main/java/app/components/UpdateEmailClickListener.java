package app.components;

import android.view.View;

import com.facebook.leadgen.fragment.LeadGenUpdateEmailFragment;

/**
 * The update email dialog's button: saves a valid address into the question, tells the listener
 * and closes the dialog.
 */
public final class UpdateEmailClickListener implements View.OnClickListener {
    private final LeadGenUpdateEmailFragment fragment;

    public UpdateEmailClickListener(LeadGenUpdateEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String email = this.fragment.mEmailInputView.commit();
        if (email != null) {
            if (this.fragment.mEmailListener != null) {
                this.fragment.mEmailListener.onEmailUpdated(email);
            }
            this.fragment.dismiss();
        }
    }
}
