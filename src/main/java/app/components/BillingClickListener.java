/*
 * Each tap opens the ad account's billing URL, built by BoostAccountUrls from the BILLING target
 * and the account, through a new LinkHandler.
 */
package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the ad account's billing page from its billing date.
 */
public class BillingClickListener implements View.OnClickListener {
    private final GSTModelShape1S0000000 adAccount;

    public BillingClickListener(BoostAccountComponent component, GSTModelShape1S0000000 adAccount) {
        this.adAccount = adAccount;
    }

    @Override
    public void onClick(View view) {
        new LinkHandler().openUrl(view, BoostAccountUrls.forAccount(BoostAccountUrls.BILLING, this.adAccount), null);
    }
}
