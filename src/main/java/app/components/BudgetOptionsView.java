package app.components;

import android.content.Context;
import android.text.Spanned;
import android.widget.ProgressBar;

/**
 * The budget editor's view: a currency selector, a loading indicator and the budget options with
 * the own-amount option. Options are shown by index; a disabled one stays in place so indexes keep
 * matching the recommendation's tiers.
 */
public class BudgetOptionsView extends BudgetListView {
    public final CurrencySelectorView currencySelector;
    public final ProgressBar loading;

    public BudgetOptionsView(Context context) {
        super(context);
        this.currencySelector = new CurrencySelectorView(context);
        this.currencySelector.setVisibility(GONE);
        this.loading = new ProgressBar(context);
        this.loading.setVisibility(GONE);
        addView(this.currencySelector, 0);
        addView(this.loading, 1);
    }

    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? VISIBLE : GONE);
    }

    /** Shows the currency selector on the currency at index (none for -1). */
    public void selectCurrency(int index) {
        this.currencySelector.setVisibility(VISIBLE);
        if (index >= 0) {
            this.currencySelector.setSelection(index);
        }
    }

    /** Shows the option at index (made if the list has no row there); the own-amount option follows it. */
    public void prepareOption(int index) {
        while (this.options.size() <= index) {
            addOptionRow();
        }
        this.options.get(index).setVisibility(VISIBLE);
        this.customOption.setTag(index + 1);
    }

    public void addDisabledOption(int index) {
        this.options.get(index).setEnabled(false);
        this.options.get(index).radio.setEnabled(false);
    }

    public void addOption(CharSequence amount, Spanned price, int index) {
        BudgetOptionView option = this.options.get(index);
        option.setEnabled(true);
        option.radio.setEnabled(true);
        option.label.setText(amount);
        option.price.setText(price);
    }

    public void setOptionDescription(Spanned description, int index) {
        this.options.get(index).description.setText(description);
    }
}
