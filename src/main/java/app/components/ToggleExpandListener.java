/*
 * Click handler for the dialog's toggle text: it flips the dialog's expanded flag, swaps the text
 * between two string resources to match the new state, then reports that state to the configured
 * expand callback, if one is set.
 */
package app.components;

import android.view.View;

public final class ToggleExpandListener implements View.OnClickListener {
    public final UpsellNotificationDialog dialog;
    public final FormTextView textView;

    public ToggleExpandListener(UpsellNotificationDialog dialog, FormTextView textView) {
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        UpsellNotificationDialog dialog = this.dialog;
        // XOR with true negates the flag.
        dialog.expanded = true ^ dialog.expanded;
        if (dialog.expanded) {
            textView.setText(dialog.config.context.getResources().getString(2131890815));
        } else {
            textView.setText(dialog.config.context.getResources().getString(2131890816));
        }
        UpsellNotificationDialog dialog2 = this.dialog;
        ExpandToggleCallback callback = dialog2.config.expandListener;
        if (callback != null) {
            callback.onExpandChanged(dialog2.expanded);
        }
    }
}
