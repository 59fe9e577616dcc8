/*
 * A Runnable that shows user feedback for an update status code given at construction. It uses the
 * activity for toasts and the activity's content view for a snackbar.
 */
package app.components;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * A utility for notifying the user about the in-app update status.
 */
public final class InAppUpdateNotifier implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inappupdate.InAppUpdateUtils$1";
    public final Activity activity;
    public final int updateType;
    public final InAppUpdateController updateManager;

    public InAppUpdateNotifier(int updateType, Activity activity, InAppUpdateController controller) {
        this.updateType = updateType;
        this.activity = activity;
        this.updateManager = controller;
    }

    public final void run() {
        // Code 11 shows a snackbar whose action click reaches the controller through
        // SnackbarRetryListener. Codes 5, 1 and 2 each show a long toast (length 1 is
        // Toast.LENGTH_LONG) with its own text. Any other code shows nothing.
        switch (this.updateType) {
            case 5: {
                Toast.makeText(this.activity, 2131892344, 1).show();
                break;
            }
            case 11: {
                View view = this.activity.findViewById(android.R.id.content);
                // Without a content view there is nothing to attach the snackbar to, so nothing is
                // shown.
                if (view == null) break;
                SnackbarRetryListener snackbarRetryListener = new SnackbarRetryListener(this);
                AppSnackbar snackbar = AppSnackbar.make(view, 2131892346, -2);
                snackbar.setAction(2131892348, snackbarRetryListener);
                snackbar.show();
                break;
            }

            case 1:
                Toast.makeText(this.activity, 2131892345, 1).show();
                break;
            case 2:
                Toast.makeText(this.activity, 2131892347, 1).show();
                break;

        }
    }
}
