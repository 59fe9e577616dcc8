package app.components;

/**
 * An item of sparks that can be bought for tipping, by its store purchase id.
 */
public final class TippingItem {
    public final String purchaseId;

    public TippingItem(String purchaseId) {
        this.purchaseId = purchaseId;
    }
}
