/*
 * Drives LocationUpsellActivity under Robolectric through three outcomes. With location
 * permissions granted and location off, a dialog asks and its positive button accepts. With
 * permissions granted and location on, the activity accepts at once. With no permissions granted,
 * a denied permission request declines. Each test sets the shadow LocationManager before building
 * the activity from intent(), then checks the finishing flag, result code, ls_result extra and,
 * for accept and decline, the action of the last broadcast.
 */
package com.facebook.location.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationUpsellActivityTest {
    /**
     * The Robolectric application, whose shadow holds the permission grants and the broadcast list
     * the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent intent() {
        // Every launch carries source "feed", which the first test reads back through
        // getUpsellParams().
        return new Intent(app, LocationUpsellActivity.class).putExtra("source", "feed").putExtra("session_id", "s1");
    }

    private void setLocationEnabled(boolean enabled) {
        // Must run before setup(): the second test shows the activity has already decided its
        // outcome when setup() returns.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(enabled);
    }

    private List<Intent> broadcasts() {
        // The tests take the last element of this list as the broadcast for the outcome being
        // checked.
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void acceptingTheSharingDialogReportsAcceptedAsResultAndBroadcast() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setLocationEnabled(false);
        LocationUpsellActivity activity = Robolectric.buildActivity(LocationUpsellActivity.class, intent()).setup().get();
        // With permissions held and location off, setup leaves the activity open with a dialog
        // showing instead of finishing.
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", false));
        // Indexing size - 1 reads only the newest broadcast, so earlier broadcasts in the list do
        // not affect the check.
        assertEquals("com.facebook.location.upsell.ACCEPTED", broadcasts().get(broadcasts().size() - 1).getAction());
        assertEquals("feed", activity.getUpsellParams().source);
    }

    @Test
    public void locationAlreadyOnAcceptsWithoutAsking() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setLocationEnabled(true);
        LocationUpsellActivity activity = Robolectric.buildActivity(LocationUpsellActivity.class, intent()).setup().get();
        // Finishing right after setup, with no dialog step and no click.
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", false));
    }

    @Test
    public void refusedPermissionDeclinesWithResultOk() {
        setLocationEnabled(true);
        LocationUpsellActivity activity = Robolectric.buildActivity(LocationUpsellActivity.class, intent()).setup().get();
        // No grants in this test, so setup ends in a permission request rather than a result.
        assertFalse(activity.isFinishing());
        String[] permissions = BaseLocationUpsellActivity.LOCATION_PERMISSIONS;
        assertEquals(permissions[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The test answers the permission request itself by calling the result callback, with
        // every permission denied.
        activity.onRequestPermissionsResult(0, permissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default is true, so this passes only if the extra is present and false. A decline
        // still reports RESULT_OK.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
        assertEquals("com.facebook.location.upsell.DECLINED", broadcasts().get(broadcasts().size() - 1).getAction());
    }
}
