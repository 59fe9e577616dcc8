/*
 * Ends the location-history upsell as declined by passing false to the activity's onUpsellResult.
 * Unlike the retry button, it starts no new settings fetch.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The error dialog's cancel button: ends the upsell as declined.
 */
public final class HistoryPromptNegativeListener implements DialogInterface.OnClickListener {
    private final LocationHistoryUpsellActivity activity;

    public HistoryPromptNegativeListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onUpsellResult(false);
    }
}
