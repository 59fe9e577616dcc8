package app.components;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the page that adds a payment method to the selected ad account (offered only to an account without one); PaymentMethodAddedSubscriber takes the result.
 */
public class AddPaymentMethodListener implements View.OnClickListener {
    private final BoostAccountComponent component;

    public AddPaymentMethodListener(BoostAccountComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        this.component.addPaymentClicked = true;
        new LinkHandler().openUrl(view, BoostAccountUrls.forAccount(BoostAccountUrls.ADD_PAYMENT_METHOD, DataModelUtil.getSelectedAdAccount(this.component.dataModel)), null);
    }
}
