/*
 * Posted by HomeFetchCallback to build the home screen from the stored home model. If the model or
 * either required object field is missing, it falls back to updateSharingState. Otherwise it
 * copies the logging flag into the logger, sets the status view from the nested model when that
 * model exists, logs home_open and shows screen 1.
 */
package app.components;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class ShowHomeRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity$1$1";
    public final HomeFetchCallback fetchCallback;

    public ShowHomeRunnable(HomeFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public final void run() {
        WemPrivateSharingHomeActivity activity = this.fetchCallback.activity;
        // All three checks must pass: a model without object field 0x7 or 0x2b is treated the same
        // as no model.
        if (activity.homeModel == null || activity.homeModel.getObjectField(0x7) == null || activity.homeModel.getObjectField(0x2b) == null) {
            WemPrivateSharingHomeActivity.updateSharingState(activity, true, false);
            return;
        }

        int loggingFlagKey = -1285449742;
        boolean loggingEnabled = ((TreeJNI) activity.homeModel).getBooleanValue(loggingFlagKey);
        // Set before home_open is logged, so that event already carries the flag.
        activity.logger.loggingEnabled = loggingEnabled;
        // When the nested model is absent, the status view keeps its current state.
        if (activity.homeModel.getModelField(0x4c0) != null) {
            ToggleButtonView statusView = activity.statusView;
            int statusFieldKey = 0x115;
            boolean status = activity.homeModel.getModelField(0x4c0).getBooleanField(statusFieldKey);
            statusView.setStatus(status);
        }
        PrivateSharingLogger.logInteraction(activity.logger, "home_open", activity.entryPoint, activity.sessionId, "home");
        WemPrivateSharingHomeActivity.showScreen(activity, 1);
    }
}
