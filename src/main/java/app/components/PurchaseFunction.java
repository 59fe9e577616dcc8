package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Reads a refused purchase of the server's answer as a receipt item (its transaction id, key 1).
 */
public final class PurchaseFunction implements Function<Object, Object> {
    @Override
    public Object apply(Object model) {
        return model == null ? null : new ReceiptItem(((GSTModelShape1S0000000) model).A5U(1));
    }
}
