package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * Ends the location-history upsell once the server turned history on; a failure takes the spinner
 * down and offers a retry.
 */
public final class SettingsUpdateListener extends CueTarget {
    private final LocationHistoryUpsellActivity activity;

    public SettingsUpdateListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GSTModelShape1S0000000 model) {
        this.activity.progressDialog.dismiss();
        this.activity.locationHistoryResult = true;
        this.activity.onUpsellResult(true);
    }

    @Override
    public void onFailure(Throwable error) {
        this.activity.progressDialog.dismiss();
        this.activity.historyPromptDialog.show();
    }
}
