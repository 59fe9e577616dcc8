package app.components;

import android.content.DialogInterface;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The location-history upsell's decline button: logs the refusal and ends the upsell as declined.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    private final LocationHistoryUpsellActivity activity;

    public NegativeClickListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.impressionLogger.onLocationHistoryResult(false);
        this.activity.onUpsellResult(false);
    }
}
