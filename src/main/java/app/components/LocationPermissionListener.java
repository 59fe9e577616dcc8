package app.components;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

/**
 * Carries a location upsell on after its permission request: once granted, the upsell is accepted
 * when location can be read and otherwise shows the sharing dialog; a refusal declines it.
 */
public class LocationPermissionListener implements RuntimePermissionListener {
    private final BaseLocationUpsellActivity activity;

    public LocationPermissionListener(BaseLocationUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted() {
        if (this.activity.locationSettings.getStatus().state == IntegerConstants.VALUE_23) {
            this.activity.onUpsellResult(true);
        } else {
            BaseLocationUpsellActivity.showLocationSharingDialog(this.activity);
        }
    }

    @Override
    public void onPermissionsResult(String[] deniedPermissions, String[] neverAskAgainPermissions) {
        this.activity.onUpsellResult(false);
    }
}
