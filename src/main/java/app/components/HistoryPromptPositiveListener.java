package app.components;

import android.content.DialogInterface;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The error dialog's retry button: checks the settings again, which shows the upsell unless
 * history is on by now.
 */
public final class HistoryPromptPositiveListener implements DialogInterface.OnClickListener {
    private final LocationHistoryUpsellActivity activity;

    public HistoryPromptPositiveListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.historyFetcher.fetchSettings(this.activity.historyFetchListener);
    }
}
