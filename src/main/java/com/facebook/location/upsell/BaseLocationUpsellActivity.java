/*
 * Runs a location-sharing upsell as an activity. onFirstCreate pulls its services from the
 * ServiceLocator and attaches the dialog helper. getUpsellParams builds params once from the
 * launching intent's extras, filling in defaults. requestLocationSharing either shows the sharing
 * dialog or asks for location permission first. onUpsellResult and finishWithResult end the flow.
 * Subclasses must call super.onFirstCreate before touching the injected fields, and onPreDestroy
 * undoes the attach done there.
 */
package com.facebook.location.upsell;

import app.components.BroadcastSender;
import app.components.ConstantNames;
import app.components.EntryPointNames;
import app.components.FragmentCallbacks;
import app.components.FragmentDialogs;
import app.components.IntegerConstants;
import app.components.IntentSenderFactory;
import app.components.LocationImpressionLogger;
import app.components.LocationImpressionLoggerFactory;
import app.components.LocationPermissionListener;
import app.components.LocationSettings;
import app.components.LocationSettingsFactory;
import app.components.LocationSharingFragment;
import app.components.LocationSharingParams;
import app.components.LocationUpsellParams;
import app.components.LocationUpsellParamsBuilder;
import app.components.LocationUpsellParamsBuilderBase;
import app.components.PermissionRequester;
import app.components.RequestPermissionsConfigBuilder;
import app.components.ServiceLocator;
import app.components.UpsellAction;
import app.components.UuidGenerator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.runtimepermissions.RequestPermissionsConfig;

/**
 * Base for the location upsell activities. It builds its params from the launching intent once,
 * wires services in onFirstCreate, and reports the outcome both as an activity result and as a
 * broadcast.
 */
public abstract class BaseLocationUpsellActivity extends FbFragmentActivity {
    /**
     * Both permissions are requested and checked as one array in requestLocationSharing, so the
     * sharing dialog is shown directly only when the requester reports the whole set as granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Filled by the first getUpsellParams call and never cleared, so a later change to the intent
     * is not picked up.
     */
    private LocationUpsellParams params;
    public APAProviderShape0S0000000 permissionRequesterProvider;
    public LocationSettings locationSettings;
    public LocationImpressionLogger impressionLogger;
    public BroadcastSender resultSender;
    public PermissionRequester permissionRequester;
    public FragmentDialogs fragmentDialogs;
    /**
     * Set only when onFirstCreate receives a saved-state bundle; onResume reads it to close the
     * recreated activity.
     */
    private boolean restored;

    /**
     * Logs the impression before showing the fragment. The tag falls back to a fixed surface name
     * when the params carry no source. The cast assumes getUpsellParams() returns a
     * LocationSharingParams.
     */
    public static void showLocationSharingDialog(BaseLocationUpsellActivity baseLocationUpsellActivity) {
        LocationImpressionLogger locationImpressionLogger = baseLocationUpsellActivity.impressionLogger;
        locationImpressionLogger.eventLogger.log("ls_dialog_impression", "", locationImpressionLogger.extras);
        // Both reads of source go through getUpsellParams, which returns the cached params, so the
        // check and the tag see the same value.
        baseLocationUpsellActivity.fragmentDialogs.showFragment(new LocationSharingFragment(), TextUtils.isEmpty(((LocationSharingParams) baseLocationUpsellActivity.getUpsellParams()).source) ? "surface_location_upsell_fragment" : ((LocationSharingParams) baseLocationUpsellActivity.getUpsellParams()).source, "mechanism_location_sharing_button");
    }

    /**
     * The history subclass adds its locationHistoryResult as "lh_result" next to the "ls_result"
     * flag; every other subclass passes null and gets an empty intent from finishWithResult.
     */
    public final void onUpsellResult(boolean z) {
        if (this instanceof LocationHistoryUpsellActivity) {
            LocationHistoryUpsellActivity locationHistoryUpsellActivity = (LocationHistoryUpsellActivity) this;
            Intent intent = new Intent();
            intent.putExtra("lh_result", locationHistoryUpsellActivity.locationHistoryResult);
            finishWithResult(z, intent);
            return;
        }
        finishWithResult(z, (Intent) null);
    }

    @Override
    public void onFirstCreate(Bundle bundle) {
        super.onFirstCreate(bundle);
        // Recreated from saved state; finished again in onResume
        if (bundle != null) {
            this.restored = true;
        }
        final ServiceLocator repository = ServiceLocator.get(this);
        this.fragmentDialogs = new FragmentDialogs(repository);
        this.permissionRequesterProvider = PermissionRequester.getProvider(repository);
        this.locationSettings = LocationSettingsFactory.get(repository);
        this.impressionLogger = LocationImpressionLoggerFactory.get(repository);
        this.resultSender = IntentSenderFactory.get(repository);
        this.permissionRequester = this.permissionRequesterProvider.getPermissionRequester(this);
        View findViewById = findViewById(2131370004);
        if (findViewById != null) {
            findViewById.setVisibility(8);
        }
        FragmentCallbacks fragmentCallbacks = new FragmentCallbacks(this);
        // fragmentDialogs must exist before attach. It is released in onPreDestroy.
        this.fragmentDialogs.attach(this, fragmentCallbacks);
    }

    /**
     * Broadcasts ACCEPTED or DECLINED before setting the activity result, so listeners hear the
     * outcome even without an activity caller. setResult comes before finish so the result is
     * delivered to the caller, and the result is logged last.
     */
    private final void finishWithResult(boolean z, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        if (z) {
            this.resultSender.send(UpsellAction.ACCEPTED);
        } else {
            this.resultSender.send(UpsellAction.DECLINED);
        }
        // Always the z given by the caller, including for the history flow where it sits beside
        // "lh_result".
        intent.putExtra("ls_result", z);
        setResult(-1, intent);
        finish();
        this.impressionLogger.onLocationSharingResult(z);
    }

    /**
     * Without an intent, the source type and entry point come from fixed constants, with a fresh
     * UUID session and format "dialog". Otherwise each string extra that is missing or empty falls
     * back: source and entry_point to the constant names, session_id to a new UUID, and format to
     * "dialog". For example, an intent carrying only format="bottom_sheet" yields the default
     * source and entry point, a random session and that format.
     */
    public final LocationUpsellParams getUpsellParams() {
        if (this.params != null) {
            return this.params;
        }
        String str = "dialog";
        if (getIntent() == null) {
            LocationUpsellParamsBuilder builder = LocationUpsellParams.newBuilder();
            builder.setSourceType(IntegerConstants.VALUE_10);
            Integer entryPointType = IntegerConstants.VALUE_13;
            if (entryPointType != null) {
                ((LocationUpsellParamsBuilderBase) builder).entryPoint = EntryPointNames.getName(entryPointType);
            }
            builder.setSessionId(UuidGenerator.generate().toString());
            builder.format = str;
            this.params = new LocationUpsellParams(builder);
            return this.params;
        }
        String stringExtra = getIntent().hasExtra("source") ? getIntent().getStringExtra("source") : null;
        if (TextUtils.isEmpty(stringExtra)) {
            stringExtra = ConstantNames.getName(IntegerConstants.VALUE_10);
        }
        String stringExtra2 = getIntent().hasExtra("entry_point") ? getIntent().getStringExtra("entry_point") : null;
        if (TextUtils.isEmpty(stringExtra2)) {
            stringExtra2 = EntryPointNames.getName(IntegerConstants.VALUE_13);
        }
        String stringExtra3 = getIntent().hasExtra("session_id") ? getIntent().getStringExtra("session_id") : null;
        if (TextUtils.isEmpty(stringExtra3)) {
            stringExtra3 = UuidGenerator.generate().toString();
        }
        String stringExtra4 = getIntent().hasExtra("format") ? getIntent().getStringExtra("format") : null;
        if (!TextUtils.isEmpty(stringExtra4)) {
            str = stringExtra4;
        }
        // True only when the extra is present and set to true; a missing "nt" reads as false.
        boolean z = getIntent().hasExtra("nt") && getIntent().getBooleanExtra("nt", false);
        LocationUpsellParamsBuilder builder = LocationUpsellParams.newBuilder();
        builder.setSource(stringExtra);
        builder.setEntryPoint(stringExtra2);
        builder.setSessionId(stringExtra3);
        // unit_id has no fallback and stays null when absent.
        builder.setUnitId(getIntent().getStringExtra("unit_id"));
        // fallback defaults to true, while skip_check and auto_accept default to false when their
        // extras are missing.
        builder.fallback = getIntent().getBooleanExtra("fallback", true);
        builder.skipCheck = getIntent().getBooleanExtra("skip_check", false);
        builder.format = str;
        builder.autoAccept = getIntent().getBooleanExtra("auto_accept", false);
        builder.nt = z;
        this.params = new LocationUpsellParams(builder);
        return this.params;
    }

    /**
     * Returns false only when the settings state is VALUE_23, which LocationUpsellActivity treats
     * as already accepted. If the permissions are held and the state is not VALUE_0, the sharing
     * dialog is shown. Otherwise a permission-dialog impression is logged and the permissions are
     * requested with request code 3, and LocationPermissionListener handles the answer. A true
     * return means the flow continues through callbacks.
     */
    public final boolean requestLocationSharing() {
        Integer num = this.locationSettings.getStatus().state;
        if (num == IntegerConstants.VALUE_23) {
            return false;
        }
        String[] strArr = LOCATION_PERMISSIONS;
        if (this.permissionRequester.hasPermissions(strArr) && num != IntegerConstants.VALUE_0) {
            showLocationSharingDialog(this);
            return true;
        }
        LocationImpressionLogger locationImpressionLogger = this.impressionLogger;
        locationImpressionLogger.eventLogger.log("ls_perm_dialog_impression", "", locationImpressionLogger.extras);
        RequestPermissionsConfigBuilder configBuilder = new RequestPermissionsConfigBuilder();
        configBuilder.requestCode = 3;
        this.permissionRequester.requestPermissions(strArr, new RequestPermissionsConfig(configBuilder), new LocationPermissionListener(this));
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // finish() runs before the isFinishing() check below, so a restored instance skips the
        // window styling and closes.
        if (this.restored) {
            finish();
        }
        if (!isFinishing()) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Dims what lies behind the dialog-style window by 0.4 for a live instance.
            attributes.dimAmount = 0.4f;
            attributes.flags |= 2;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public final void onPreDestroy() {
        super.onPreDestroy();
        // Null if onFirstCreate never reached its assignment.
        FragmentDialogs fragmentDialogs = this.fragmentDialogs;
        if (fragmentDialogs != null) {
            fragmentDialogs.release();
        }
    }
}
