package app.components;

import android.content.Context;
import android.widget.TextView;

/**
 * The tax rows of a budget (subtotal, tax, total) and a disclaimer with a link.
 */
public class TaxBreakdownView extends BaseCustomView {
    public final ValueRowView subtotalRow;
    public final ValueRowView taxRow;
    public final ValueRowView totalRow;
    public final FormTextView disclaimerText;

    public TaxBreakdownView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.subtotalRow = new ValueRowView(context, 2131886542);
        this.taxRow = new ValueRowView(context, 2131886615);
        this.totalRow = new ValueRowView(context, 2131886819);
        this.disclaimerText = new FormTextView(context);
        this.disclaimerText.setVisibility(GONE);
        addView(this.subtotalRow);
        addView(this.taxRow);
        addView(this.totalRow);
        addView(this.disclaimerText);
    }

    /** Labels row and shows value in it, or hides the row. */
    public static void setRow(TaxBreakdownView view, ValueRowView row, int labelRes, String value, boolean visible) {
        row.labelText.setText(labelRes);
        row.valueText.setText(value);
        row.setVisibility(visible ? VISIBLE : GONE);
    }
}
