package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * Shows the fetched location-history upsell as a dialog: its title and body go into the upsell
 * dialog's content view. Without content (a failure or an empty answer) the built-in dialog is
 * shown when the params allow a fallback; otherwise the upsell ends as declined.
 */
public class DialogListener extends CueTarget {
    public final LocationHistoryUpsellActivity activity;

    public DialogListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GSTModelShape1S0000000 model) {
        if (model == null) {
            onFailure(null);
            return;
        }
        this.activity.progressDialog.dismiss();
        this.activity.upsellContentView.A0d(new UpsellContentComponent((String) model.fields.get("title"), (String) model.fields.get("body")));
        logImpression();
        show();
    }

    @Override
    public void onFailure(Throwable error) {
        this.activity.progressDialog.dismiss();
        if (!this.activity.getUpsellParams().fallback) {
            this.activity.onUpsellResult(false);
            return;
        }
        this.activity.upsellDialog = LocationHistoryUpsellActivity.createUpsellDialog(this.activity);
        logImpression();
        this.activity.upsellDialog.show();
    }

    /**
     * Shows the upsell dialog with the fetched content.
     */
    protected void show() {
        this.activity.upsellDialog.show();
    }

    private void logImpression() {
        LocationImpressionLogger logger = this.activity.impressionLogger;
        logger.eventLogger.log("lh_dialog_impression", "", logger.extras);
    }
}
