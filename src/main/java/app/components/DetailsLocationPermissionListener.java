package app.components;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * Once the location permission is granted, the details step takes the device's last known
 * location, when it is no older than the step's timeout config allows, to search cities near.
 * The first commit's LocationPermissionListener is the location upsell's.
 */
public final class DetailsLocationPermissionListener implements RuntimePermissionListener {
    public final PageCreationDetailsFragment fragment;

    public DetailsLocationPermissionListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsGranted() {
        CityPin pin = ((LocationProvider) ServiceLocator.getService(0, 41532, this.fragment.mInjectionContext)).getCurrentLocation();
        if (pin != null && System.currentTimeMillis() - pin.getLocation().getTime() <= this.fragment.mTimeoutConfig.maxAgeMs) {
            this.fragment.mLocation = pin.getLocation();
        }
    }

    @Override
    public void onPermissionsResult(String[] deniedPermissions, String[] neverAskAgainPermissions) {
        this.fragment.mSearchEnabled = false;
    }
}
