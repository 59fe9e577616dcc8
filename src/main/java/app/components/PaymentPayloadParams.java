package app.components;

/**
 * The fields of a payment's payload; a null field is left out of it.
 */
public final class PaymentPayloadParams {
    public String developerPayload;
    public String productId;
    public String payeeId;
    public String comment;
    public String pageId;
    public String videoId;
    public String fundingType;
    public String fundingSubtype;
}
