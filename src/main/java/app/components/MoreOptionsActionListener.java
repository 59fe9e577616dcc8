/*
 * Routes taps from the more-options bottom sheet. Item 3 dismisses the sheet, logs
 * unlock_from_home and shows screen 2. Item 2 logs go_to_help_center and opens a help page. Item 1
 * logs privacy_settings and opens the privacy settings route. Any other value does nothing.
 */
package app.components;

import android.content.Intent;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class MoreOptionsActionListener implements ProfileUnlockListener {
    public final WemPrivateSharingHomeActivity activity;

    public MoreOptionsActionListener(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    public final void onUnlock(int item) {
        // Values other than 1, 2 and 3 skip both branches and have no effect.
        if (item != 1 && item != 2) {
            if (item == 3) {
                // Only this branch dismisses the sheet; the two link branches leave it open behind
                // the activity they start.
                this.activity.bottomSheet.dismiss();
                WemPrivateSharingHomeActivity context = this.activity;
                PrivateSharingLogger.logInteraction(context.logger, "unlock_from_home", context.entryPoint, context.sessionId, "more_options");
                WemPrivateSharingHomeActivity.showScreen(context, 2);
            }
        } else if (item == 2) {
            WemPrivateSharingHomeActivity activity = this.activity;
            PrivateSharingLogger.logInteraction(activity.logger, "go_to_help_center", activity.entryPoint, activity.sessionId, "more_options");
            WemPrivateSharingHomeActivity context2 = this.activity;
            // The URI handler turns the link into an Intent, and tryStartActivity launches it from
            // the component context.
            Intent intent = context2.uriHandler.getIntentForUri(context2.componentContext.context, "https://www.facebook.com/help/196419427651178?helpref=wem_ipl");
            WemPrivateSharingHomeActivity context3 = this.activity;
            TicketingIntentRouter.tryStartActivity(intent, context3.componentContext.context);
        } else {
            WemPrivateSharingHomeActivity context4 = this.activity;
            PrivateSharingLogger.logInteraction(context4.logger, "privacy_settings", context4.entryPoint, context4.sessionId, "more_options");
            WemPrivateSharingHomeActivity context5 = this.activity;
            Intent intent2 = context5.uriHandler.getIntentForUri(context5.componentContext.context, "fbinternal://privacy_touch_basic_redesign/");
            WemPrivateSharingHomeActivity context6 = context5;
            TicketingIntentRouter.tryStartActivity(intent2, context6.componentContext.context);
        }
    }
}
