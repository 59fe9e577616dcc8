package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * Goes on from the location-history upsell's settings check: history already on ends the upsell
 * as accepted with nothing to ask; otherwise the upsell is shown. A failed check offers a retry.
 */
public final class HistoryFetchListener extends CueTarget {
    private final LocationHistoryUpsellActivity activity;

    public HistoryFetchListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GSTModelShape1S0000000 model) {
        if (model != null && Boolean.TRUE.equals(model.fields.get("location_history_enabled"))) {
            this.activity.locationHistoryResult = true;
            this.activity.onUpsellResult(true);
            return;
        }
        LocationHistoryUpsellActivity.showUpsell(this.activity);
    }

    @Override
    public void onFailure(Throwable error) {
        this.activity.historyPromptDialog.show();
    }
}
