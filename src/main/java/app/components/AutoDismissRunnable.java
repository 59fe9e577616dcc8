/*
 * Runnable that dismisses the upsell dialog it holds; the dialog posts it on its handler after
 * showing and after each touch, and removes it again on dismissal.
 */
package app.components;

public final class AutoDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.followvideos.FollowVideosNotificationUpsellDialogBuilder$NotificationDialog$2";
    public final UpsellNotificationDialog dialog;

    public AutoDismissRunnable(UpsellNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
