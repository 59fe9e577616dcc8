/*
 * Handles a click on the location-history upsell dialog's accept button by asking the activity to
 * turn location history on. It does the same whichever button and dialog it is given.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The location-history upsell's accept button: turns history on.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final LocationHistoryUpsellActivity activity;

    public PositiveClickListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.enableLocationHistory();
    }
}
