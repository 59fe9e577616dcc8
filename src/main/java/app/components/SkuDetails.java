/*
 * Parses a product JSON string, keeping the raw text for toString plus productId, price and
 * price_currency_code; malformed JSON throws JSONException, while missing keys do not throw.
 */
package app.components;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String json;
    public final String mPrice;
    public final String mPriceCurrencyCode;
    public final String productId;

    public SkuDetails(String string) throws JSONException {
        this.json = string;
        JSONObject jSONObject = new JSONObject(this.json);
        this.productId = jSONObject.optString("productId");
        // These other keys are read and discarded; the calls leave the stored fields unchanged.
        jSONObject.optString("type");
        this.mPrice = jSONObject.optString("price");
        jSONObject.optLong("price_amount_micros");
        this.mPriceCurrencyCode = jSONObject.optString("price_currency_code");
        jSONObject.optString("title");
        jSONObject.optString("description");
        jSONObject.optString("freeTrialPeriod");
    }

    @Override
    public final String toString() {
        return StringUtil2.concat("SkuDetails:", this.json);
    }
}
