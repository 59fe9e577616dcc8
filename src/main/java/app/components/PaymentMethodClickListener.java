/*
 * On each click, opens the payment methods link of the component's selected ad account through
 * LinkHandler.
 */
package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the selected ad account's payment methods.
 */
public class PaymentMethodClickListener implements View.OnClickListener {
    private final BoostAccountComponent component;

    public PaymentMethodClickListener(BoostAccountComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        // The selected account is read at click time, so a change of account after construction
        // opens that account's link.
        new LinkHandler().openUrl(view, BoostAccountUrls.forAccount(BoostAccountUrls.PAYMENT_METHODS, DataModelUtil.getSelectedAdAccount(this.component.dataModel)), null);
    }
}
