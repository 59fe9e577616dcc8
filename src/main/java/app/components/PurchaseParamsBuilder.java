/*
 * Mutable builder for the native purchase params; its four strings start empty rather than null,
 * and enabled starts false.
 */
package app.components;

public final class PurchaseParamsBuilder {
    public boolean enabled;
    public String externalProductId;
    public String fbProductId;
    public String productType;
    public String purchaseType;

    public PurchaseParamsBuilder()
    {
        this.externalProductId = "";
        this.fbProductId = "";
        this.productType = "";
        this.purchaseType = "";
        return;
    }
}
