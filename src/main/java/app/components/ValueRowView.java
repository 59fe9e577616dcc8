package app.components;

import android.content.Context;
import android.widget.TextView;

/**
 * A labelled row showing one value (the payment method, the billing date).
 */
public class ValueRowView extends BaseCustomView {
    public final TextView labelText;
    public final TextView valueText;

    public ValueRowView(Context context, int labelRes) {
        super(context);
        this.labelText = new TextView(context);
        this.labelText.setText(labelRes);
        this.valueText = new TextView(context);
        addView(this.labelText);
        addView(this.valueText);
    }
}
