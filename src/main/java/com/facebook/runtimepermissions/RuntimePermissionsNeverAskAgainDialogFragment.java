/*
 * Builds an alert dialog titled with the app's label whose message lists the refused permissions
 * from the fragment arguments, one per line. Each button first logs its choice once for every
 * never-ask-again permission of request, then hands the request's denied and never-ask-again lists
 * to the requester's callback. OK also opens this app's details page in system settings before
 * delivering. request is assigned from outside and may be null, in which case nothing is logged or
 * delivered.
 */
package com.facebook.runtimepermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import app.components.DialogFragmentHost;
import app.components.PermissionAnalytics;
import app.components.PermissionRequest;
import app.components.PermissionRequester;
import app.components.ServiceLocator;

/**
 * Shown when the system refuses permissions for good: lists them (argument
 * "permissions_never_ask_again") and offers the app's system settings page, where the user can
 * grant them. Either way the requester's callback then gets the refused permissions.
 */
public class RuntimePermissionsNeverAskAgainDialogFragment extends DialogFragmentHost {
    public PermissionRequest request;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // The arguments must hold this array; TextUtils.join needs a non-null one to build the
        // message.
        String[] permissions = getArguments().getStringArray("permissions_never_ask_again");
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage(TextUtils.join("\n", permissions))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        logClick("SETTINGS");
                        // The package URI points at this app's own details page; the result is
                        // delivered right away, without waiting for the user to come back from
                        // settings.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                        deliverResult();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        logClick("CANCEL");
                        deliverResult();
                    }
                })
                .create();
        return this.dialog;
    }

    private void logClick(String choice) {
        if (this.request == null) {
            return;
        }
        PermissionRequester requester = this.request.requester;
        // Looked up through the requester's injector; each never-ask-again permission then gets
        // its own event carrying the choice and the NEVER_ASK_AGAIN kind, so two permissions give
        // two events.
        PermissionAnalytics analytics = (PermissionAnalytics) ServiceLocator.getService(3, 16574, requester.injector);
        for (String permission : this.request.neverAskAgainPermissions) {
            analytics.logEvent(choice, "NEVER_ASK_AGAIN", permission, requester.activity);
        }
    }

    private void deliverResult() {
        // Both the request and its callback may be missing; then the result is dropped without
        // notice.
        if (this.request != null && this.request.requester.callback != null) {
            this.request.requester.callback.onPermissionsResult(this.request.deniedPermissions, this.request.neverAskAgainPermissions);
        }
    }
}
