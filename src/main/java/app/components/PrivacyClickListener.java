package app.components;

import android.view.View;

/**
 * The button of a privacy page's note: closes the note.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final PrivacyPolicyBinder binder;

    public PrivacyClickListener(PrivacyPolicyBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        this.binder.dismiss();
    }
}
