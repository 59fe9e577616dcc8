package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One budget option of the budget editor: a radio button, the option's amount (label), its price
 * text and a description. A click checks it in its list's picker.
 */
public class BudgetOptionView extends LinearLayout {
    public final RadioButton radio;
    public final TextView label;
    public final TextView price;
    public final TextView description;

    public BudgetOptionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setId(View.generateViewId());
        this.radio = new RadioButton(context);
        this.radio.setClickable(false);
        this.label = new TextView(context);
        this.price = new TextView(context);
        this.description = new TextView(context);
        addView(this.radio);
        addView(this.label);
        addView(this.price);
        addView(this.description);
    }

    public void setChecked(boolean checked) {
        this.radio.setChecked(checked);
    }

    public boolean isChecked() {
        return this.radio.isChecked();
    }
}
