package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the ad account picker when the account row's header is tapped and there is more than one account.
 */
public class AccountHeaderClickListener implements View.OnClickListener {
    private final BoostAccountComponent component;

    public AccountHeaderClickListener(BoostAccountComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        if (this.component.adAccounts != null && this.component.adAccounts.size() > 1) {
            this.component.accountView.accountSelector.spinner.performClick();
        }
    }
}
