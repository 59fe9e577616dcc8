package app.components;

/**
 * How an ad account pays: funds paid before (prepay) or a bill after (postpay).
 */
public enum BillingType {
    PREPAY,
    POSTPAY
}
