package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a fetched wallet: its sparks items become the controller's tip items, and the tipping
 * flow starts with its sparks balance. The answer's field names ("balance", "items" and each
 * item's "purchase_id") are read by no other line of the app: they are this build's own.
 */
public final class TippingWalletFetch {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final LithoView lithoView;
    public final String paymentId;
    public final String userId;

    public TippingWalletFetch(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, String paymentId, String userId) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.lithoView = lithoView;
        this.paymentId = paymentId;
        this.userId = userId;
    }

    public void onWallet(GSTModelShape1S0000000 wallet) {
        List<TippingItem> items = new ArrayList<>();
        Object itemList = wallet.fields.get("items");
        if (itemList instanceof List) {
            for (Object item : (List) itemList) {
                items.add(new TippingItem((String) ((TreeJNI) item).fields.get("purchase_id")));
            }
        }
        this.controller.tipItems = items;
        Object balance = wallet.fields.get("balance");
        TippingFlowController.startTipping(this.controller, this.templateContext, this.lithoView,
                balance instanceof Number ? ((Number) balance).intValue() : 0, this.paymentId, this.userId);
    }
}
