/*
 * Immutable value object for a product's type, its analytics params and two flags, built from a
 * ProductParamsBuilder. Both newBuilder and the constructor pass analyticsParams and productType
 * to Checks.checkNotNull. equals and hashCode use the same four fields, so two instances built
 * from equal values act as one key in hash collections.
 */
package app.components;

public final class ProductParams {
    private final AnalyticsParams analyticsParams;
    public final boolean enabled;
    public final String productType;
    public final boolean trackingEnabled;

    public ProductParams(ProductParamsBuilder builder)
    {
        AnalyticsParams analyticsParams = builder.analyticsParams;
        Checks.checkNotNull(analyticsParams, "paymentsDCPAnalyticsParams");
        this.analyticsParams = analyticsParams;
        String productType = builder.productType;
        Checks.checkNotNull(productType, "paymentsDcpProductType");
        this.productType = productType;
        this.enabled = builder.enabled;
        this.trackingEnabled = builder.trackingEnabled;
        return;
    }

    /**
     * Fills the two required fields on a fresh builder; enabled and trackingEnabled stay false
     * until the caller sets them.
     */
    public static ProductParamsBuilder newBuilder(AnalyticsParams analyticsParams, String productType)
    {
        ProductParamsBuilder builder = new ProductParamsBuilder();
        builder.analyticsParams = analyticsParams;
        Checks.checkNotNull(analyticsParams, "paymentsDCPAnalyticsParams");
        builder.productType = productType;
        Checks.checkNotNull(productType, "paymentsDcpProductType");
        return builder;
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result = true;
        if (this != other) {
            if ((other instanceof ProductParams)) {
                ProductParams params = (ProductParams) other;
                // A difference in any of the four fields gives false; the same reference
                // short-circuits to true, and a value that isn't a ProductParams, including null,
                // gives false.
                if ((!Checks.equal(this.analyticsParams, params.analyticsParams)) || ((!Checks.equal(this.productType, params.productType)) || ((this.enabled != params.enabled) || (this.trackingEnabled != params.trackingEnabled)))) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields from seed 1 in the order analyticsParams, productType, enabled,
        // trackingEnabled, which matches the fields that equals compares.
        return Checks.hashBoolean(Checks.hashBoolean(Checks.hashObject(Checks.hashObject(1, this.analyticsParams), this.productType), this.enabled), this.trackingEnabled);
    }
}
