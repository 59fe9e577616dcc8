package app.components;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The no-network dialog's retry button: checks the settings once the device is online, or shows
 * the dialog again, once the click has dismissed it.
 */
public final class NoNetworkPositiveListener implements DialogInterface.OnClickListener {
    private final LocationHistoryUpsellActivity activity;

    public NoNetworkPositiveListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.networkManager.isConnected()) {
            this.activity.historyFetcher.fetchSettings(this.activity.historyFetchListener);
        } else {
            new Handler(Looper.getMainLooper()).post(this.activity.noNetworkDialog::show);
        }
    }
}
