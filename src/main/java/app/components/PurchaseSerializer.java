/*
 * Turns a purchase model into a JSON object, or into null when that fails. serializePurchase reads
 * fields by numeric key and requires four strings. It routes any failure to the purchase context's
 * reporter instead of throwing.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseSerializer {
    public static final List defaultList = new DefaultList();

    public static JSONObject serializePurchase(GSTModelShape1S0000000 purchase, PurchaseContext purchaseContext) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("isConsumed", purchase.AAA(149));
            String paymentId = purchase.AA9(368);
            // paymentID, purchaseToken and signedRequest must be non-null; checkNotNull throws
            // NullPointerException, which the catch turns into a report and a null return.
            Preconditions.checkNotNull(paymentId);
            jSONObject.put("paymentID", paymentId);
            GSTModelShape1S0000000 product = (GSTModelShape1S0000000) purchase
                    .A5N(-309474065, GSTModelShape1S0000000.class, 1024744597);
            // productID is written only when the product sub-model exists, but once it exists its
            // id is required too.
            if (product != null) {
                String productId = product.AA9(408);
                Preconditions.checkNotNull(productId);
                jSONObject.put("productID", productId);
            }
            jSONObject.put("purchaseTime", ((TreeJNI) purchase).getIntValue(-1323827381));
            String purchaseToken = purchase.AA9(539);
            Preconditions.checkNotNull(purchaseToken);
            jSONObject.put("purchaseToken", purchaseToken);
            String signedRequest = purchase.AA9(473);
            Preconditions.checkNotNull(signedRequest);
            jSONObject.put("signedRequest", signedRequest);
            String developerPayload = ((TreeJNI) purchase).getStringValue(-419101159);
            // developerPayload is optional and is simply left out when absent.
            if (developerPayload != null) {
                jSONObject.put("developerPayload", developerPayload);
            }
            return jSONObject;
        } catch (Exception e) {
            // Any exception, including JSONException from put, is reported under DCP and gives
            // null, so callers must check for null.
            purchaseContext.reporter.softReport("DCP", "Exception while serializing purchase model", e);
            return null;
        }
    }
}
