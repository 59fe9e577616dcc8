package app.components;

import android.content.Context;
import android.widget.Spinner;

/**
 * The budget editor's currency picker: its adapter lists the currencies, and its loader hears
 * which one is picked.
 */
public class CurrencySelectorView extends Spinner {
    public CurrencySelectorView(Context context) {
        super(context, MODE_DROPDOWN);
    }

    public void setAdapter(BudgetOptionAdapter adapter, BudgetOptionsLoader loader) {
        setAdapter(adapter);
        setOnItemSelectedListener(loader);
    }
}
