/*
 * Receives the end of a purchase flow: an error code, or the verified product.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface PurchaseListener {
    void onError(Integer responseCode);

    void onSuccess(GSTModelShape1S0000000 verifiedProduct);
}
