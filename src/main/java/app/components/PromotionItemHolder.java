/*
 * Groups a promotion's photo, title and two item content records; with no constructor, every field
 * starts null until it is set.
 */
package app.components;

import com.facebook.marketplace.data.promotion.MarketplaceBillboardPromotionItemContentData;
import com.facebook.marketplace.data.promotion.MarketplaceBillboardPromotionPhotoData;

public final class PromotionItemHolder {
    public MarketplaceBillboardPromotionPhotoData photo;
    public String title;
    public MarketplaceBillboardPromotionItemContentData primaryItem;
    public MarketplaceBillboardPromotionItemContentData secondaryItem;
}
