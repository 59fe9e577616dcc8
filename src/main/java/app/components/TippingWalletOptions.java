/*
 * Mounts a vertical LinearLayout with one Button per tip item, in list order, each labelled with
 * its purchase id. A click calls the wallet callback's buy with that id; its boolean result is
 * dropped. A null item list gives an empty layout.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The sparks purchase's content: a button per tip item, named by its purchase id (the store gives
 * no titles), that buys it.
 */
public final class TippingWalletOptions extends Component {
    public final List tipItems;
    public final TippingWalletCallback walletCallback;

    public TippingWalletOptions(List tipItems, TippingWalletCallback walletCallback) {
        super("TippingWalletOptions");
        this.tipItems = tipItems;
        this.walletCallback = walletCallback;
    }

    @Override
    public View createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (this.tipItems != null) {
            for (TippingItem item : (List<TippingItem>) this.tipItems) {
                Button button = new Button(context);
                button.setText(item.purchaseId);
                // Each lambda captures its own loop item, so every button buys the item it shows.
                button.setOnClickListener(v -> this.walletCallback.buy(item.purchaseId));
                layout.addView(button);
            }
        }
        return layout;
    }
}
