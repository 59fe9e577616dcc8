package app.components;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Told how a payment checkout ended.
 */
public interface CheckoutListener {
    void onSuccess(SimpleSendPaymentCheckoutResult result);

    void onCancel();
}
