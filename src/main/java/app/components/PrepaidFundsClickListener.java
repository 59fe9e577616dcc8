/*
 * On a click, builds the prepaid-funds URL for the ad account given at construction. It opens that
 * URL from the clicked view through a new LinkHandler.
 */
package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the page that adds prepaid funds to the ad account.
 */
public class PrepaidFundsClickListener implements View.OnClickListener {
    private final GSTModelShape1S0000000 adAccount;

    public PrepaidFundsClickListener(BoostAccountComponent component, GSTModelShape1S0000000 adAccount, DataBus dataBus) {
        this.adAccount = adAccount;
    }

    @Override
    public void onClick(View view) {
        new LinkHandler().openUrl(view, BoostAccountUrls.forAccount(BoostAccountUrls.PREPAID_FUNDS, this.adAccount), null);
    }
}
