/*
 * Serialises the non-null fields of PaymentPayloadParams into a JSON object string kept in json.
 * Each key comes from passing a Constants2 code through keyName and lower-casing it, so a code of
 * 6 maps to PRODUCT_ID and becomes the key product_id; null fields are left out instead of written
 * as null.
 */
package app.components;

import com.google.common.collect.ImmutableMap;

import java.util.Locale;

import org.json.JSONObject;

public final class PaymentPayload {
    public final String json;

    public PaymentPayload(PaymentPayloadParams params) {
        // Guava's builder throws at build() on duplicate keys, so each mapped key must be
        // distinct.
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        String string = params.developerPayload;
        if (string != null) {
            builder.put(PaymentPayload.keyName(Constants2.DEVELOPER_PAYLOAD).toLowerCase(Locale.US), string);
        }
        String string2 = params.productId;
        if (string2 != null) {
            builder.put(PaymentPayload.keyName(Constants2.PRODUCT_ID).toLowerCase(Locale.US), string2);
        }
        String string3 = params.payeeId;
        if (string3 != null) {
            builder.put(PaymentPayload.keyName(Constants2.PAYEE_ID).toLowerCase(Locale.US), string3);
        }
        String string4 = params.comment;
        if (string4 != null) {
            builder.put(PaymentPayload.keyName(Constants2.COMMENT).toLowerCase(Locale.US), string4);
        }
        String string5 = params.pageId;
        if (string5 != null) {
            builder.put(PaymentPayload.keyName(Constants2.PAGE_ID).toLowerCase(Locale.US), string5);
        }
        String string6 = params.videoId;
        if (string6 != null) {
            builder.put(PaymentPayload.keyName(Constants2.VIDEO_ID).toLowerCase(Locale.US), string6);
        }
        String string7 = params.fundingType;
        if (string7 != null) {
            builder.put(PaymentPayload.keyName(Constants2.FUNDING_TYPE).toLowerCase(Locale.US), string7);
        }
        String string8 = params.fundingSubtype;
        if (string8 != null) {
            builder.put(PaymentPayload.keyName(Constants2.FUNDING_SUBTYPE).toLowerCase(Locale.US), string8);
        }
        // With every params field null, the result is the empty object {}.
        this.json = new JSONObject(builder.build()).toString();
    }

    /**
     * Codes 1 to 8 give fixed upper-case names; any other number gives
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE and null gives the text null.
     */
    private static String keyName(Integer n) {
        if (n != null) {
            switch (n) {
                case 1: {
                    return "DEVELOPER_PAYLOAD";
                }
                case 2: {
                    return "PAYEE_ID";
                }
                case 3: {
                    return "PAGE_ID";
                }
                case 4: {
                    return "VIDEO_ID";
                }
                case 5: {
                    return "COMMENT";
                }
                case 6: {
                    return "PRODUCT_ID";
                }
                case 7: {
                    return "FUNDING_TYPE";
                }
                case 8: {
                    return "FUNDING_SUBTYPE";
                }
            }
            return "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
        }
        return "null";
    }
}
