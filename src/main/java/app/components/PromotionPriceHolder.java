/*
 * Pairs an original and a discounted price with two text forms; the texts start empty and both
 * price objects start null.
 */
package app.components;

import com.facebook.marketplace.data.promotion.MarketplaceBillboardPromotionPriceData;

public final class PromotionPriceHolder {
    public MarketplaceBillboardPromotionPriceData originalPrice;
    public MarketplaceBillboardPromotionPriceData discountedPrice;
    public String displayText;
    public String formattedText;

    public PromotionPriceHolder() {
        this.displayText = "";
        this.formattedText = "";
    }
}
