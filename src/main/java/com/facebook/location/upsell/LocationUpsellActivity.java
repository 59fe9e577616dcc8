/*
 * Starts the location-sharing upsell after the base setup: it initializes and logs the launch,
 * then requests sharing, and finishes as accepted when requestLocationSharing returns false.
 */
package com.facebook.location.upsell;

import app.components.LocationImpressionLogger;

import android.os.Bundle;

public class LocationUpsellActivity extends BaseLocationUpsellActivity {
    @Override
    public final void onFirstCreate(Bundle bundle) {
        super.onFirstCreate(bundle);
        LocationImpressionLogger locationImpressionLogger = this.impressionLogger;
        LocationImpressionLogger.initialize(locationImpressionLogger, getUpsellParams(), false);
        locationImpressionLogger.eventLogger.log("ls_flow_launched", "", locationImpressionLogger.extras);
        if (!requestLocationSharing()) {
            onUpsellResult(true);
        }
    }
}
