/*
 * Mutable builder for ProductParams; productType starts as an empty string, both flags start false
 * and analyticsParams starts null.
 */
package app.components;

public final class ProductParamsBuilder {
    public AnalyticsParams analyticsParams;
    public boolean enabled;
    public String productType;
    public boolean trackingEnabled;

    public ProductParamsBuilder()
    {
        this.productType = "";
        return;
    }
}
