package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The tip dialog's content: the tip in sparks, with the callbacks of the flow that shows it.
 */
public final class TippingRenderOptions extends TemplateNode {
    public int tipAmount;
    public TippingSubmitCallback tipFlowRef;
    public TippingCallbacks callbacks;

    public TippingRenderOptions() {
        super("TippingRenderOptions");
    }

    @Override
    public View createMountContent(Context context) {
        TextView amount = new TextView(context);
        amount.setText(String.valueOf(this.tipAmount));
        return amount;
    }
}
