package app.components;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Offers the app store's update of the app: on a user's action it asks the store for an update and
 * starts the flexible update flow when one is available.
 */
public final class InAppUpdateController {
    public final InAppUpdateManager manager;
    public Activity activity;

    public InAppUpdateController(InAppUpdateManager manager) {
        this.manager = manager;
    }

    public static InAppUpdateController getInstance(InjectorLike injector) {
        return new InAppUpdateController(new StoreUpdateManager());
    }

    public void onActionClicked(String source) {
        UpdateTask info = this.manager.getAppUpdateInfo();
        if (info.updateAvailability != 2 || this.activity == null) {
            return;
        }
        try {
            this.manager.startUpdateFlow(new UpdateOptions(0), 0, this.activity, 0);
        } catch (IntentSender.SendIntentException e) {
            // The store could not open its update screen; the user may try again.
        }
    }
}
