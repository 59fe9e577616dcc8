package app.components;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The link in the location-history upsell's message: opens the device's location settings.
 */
public class LinkClickHandler {
    private final LocationHistoryUpsellActivity activity;

    public LinkClickHandler(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    public void onClick() {
        ServiceRegistry.getInstance().getLauncher().start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), this.activity);
    }
}
