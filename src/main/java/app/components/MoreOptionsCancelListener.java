/*
 * Cancel listener attached to the more-options bottom sheet. When the sheet is cancelled, for
 * example by back or by a tap outside, it logs a close_more_options interaction for the home
 * screen.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class MoreOptionsCancelListener implements DialogInterface.OnCancelListener {
    public final WemPrivateSharingHomeActivity activity;

    public MoreOptionsCancelListener(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        WemPrivateSharingHomeActivity context = this.activity;
        PrivateSharingLogger.logInteraction(context.logger, "close_more_options", context.entryPoint, context.sessionId, "home");
    }
}
