package app.components;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The budget editor's view: a currency selector, a loading indicator and the budget options with
 * the own-amount option. Options are made on demand by index; a disabled one stays in place so
 * indexes keep matching the recommendation's tiers.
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

    /** Makes the option at index if it is not there yet; the own-amount option follows the options. */
    public void prepareOption(int index) {
        while (this.options.size() <= index) {
            BudgetOptionView option = new BudgetOptionView(getContext());
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    picker.check(view.getId());
                }
            });
            option.setChecked(this.options.size() == this.selectedIndex);
            this.options.add(option);
            this.optionsContainer.addView(option);
        }
        this.customOption.setTag(this.options.size());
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
