package app.components;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The budget editor's own-amount option: besides its radio button, the currency label, the amount
 * field and the summary of the amount's estimated results. Its tag is its index among the options.
 */
public class EditorViewHolder extends BudgetOptionView {
    public final TextView currencyLabel;
    public final EditText amountInput;
    public final TextView summaryText;

    public EditorViewHolder(Context context) {
        super(context);
        this.currencyLabel = new TextView(context);
        this.amountInput = new EditText(context);
        this.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.summaryText = new TextView(context);
        addView(this.currencyLabel);
        addView(this.amountInput);
        addView(this.summaryText);
    }

    public String getAmountText() {
        return this.amountInput.getText().toString();
    }
}
