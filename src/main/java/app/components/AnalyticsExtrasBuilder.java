package app.components;

/**
 * The purchase's analytics fields as they are gathered.
 */
public final class AnalyticsExtrasBuilder {
    public String subscriptionId;
    public String productId;
    public String flowSource;
    public String productType;
    public String purchaseType;
    public String externalProductId;
    public String fbProductId;
}
