/*
 * Final promotion info payload; BoostRowSpecBaseD subscribers, such as BoostTextUpdater and
 * CleanupActionC, use this class as their event type.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Holds promotion info
public final class PromotionInfoHolderA extends HolderBase {

    public final GSTModelShape1S0000000 promotionInfo;

    public PromotionInfoHolderA(GSTModelShape1S0000000 promotionInfo) {
        this.promotionInfo = promotionInfo;
    }
}
