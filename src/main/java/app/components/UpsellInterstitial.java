package app.components;

/**
 * The nearby-questions upsell offered on the question stack's end card.
 */
public final class UpsellInterstitial {
    public static final String TRIGGER = "CROWDSOURCING_END_CARD";
    public static final String PROMOTION_ID = "4660";
    public final String promotionId;

    public UpsellInterstitial(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionId() {
        return this.promotionId;
    }
}
