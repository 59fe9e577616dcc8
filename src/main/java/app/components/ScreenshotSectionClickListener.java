/*
 * On a click, turns each entry of the details' A06 list into a string and shows those strings as
 * the items of a plain dialog built on the clicked view's context.
 */
package app.components;

import android.app.AlertDialog;
import android.view.View;

import com.facebook.directinstall.intent.DirectInstallAppDetails;

/**
 * Shows the permissions the app asks for when their row of the app details is tapped.
 */
public final class ScreenshotSectionClickListener implements View.OnClickListener {
    public final AppDetailsFragment fragment;
    public final DirectInstallAppDetails details;

    public ScreenshotSectionClickListener(AppDetailsFragment fragment, DirectInstallAppDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        // The array is sized to the list, so an empty list gives a dialog with no items.
        String[] permissions = new String[details.A06.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = String.valueOf(details.A06.get(i));
        }
        // With no item listener, picking an item only dismisses the dialog.
        new AlertDialog.Builder(view.getContext()).setItems(permissions, null).show();
    }
}
