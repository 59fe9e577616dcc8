/*
 * Same payload as PromotionInfoHolderA, but the field is not final, so callers can swap in new
 * promotion info.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Holds mutable promotion info
public final class PromotionInfoHolderB extends HolderBase {

    public GSTModelShape1S0000000 promotionInfo;

    public PromotionInfoHolderB(GSTModelShape1S0000000 promotionInfo) {
        this.promotionInfo = promotionInfo;
    }
}
