package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The mutation that sends store purchases to the server for verification (input
 * `digital_content_purchases`); its answer lists the verified and the refused purchases.
 */
public final class PurchaseMutation extends GraphQlMutationBase {
    public PurchaseMutation() {
        super(GSTModelShape1S0000000.class, "DigitalContentPurchaseMutation");
    }
}
