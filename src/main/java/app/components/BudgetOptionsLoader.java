/*
 * Listens to the currency spinner. Each selection hides the options view's loading indicator and
 * maps the spinner position to a code in options. Only a code that differs from currencyCode is
 * passed to the CurrencySelectionListener. Clearing the selection does nothing.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Hears the currency selector: once a pick is shown the editor stops loading, and a currency
 * other than the budget's goes to the selection listener.
 */
public final class BudgetOptionsLoader implements AdapterView.OnItemSelectedListener {
    public final ImmutableList options;
    public final String currencyCode;
    public final BudgetOptionsView view;
    public final CurrencySelectionListener listener;

    public BudgetOptionsLoader(ImmutableList options, String currencyCode, BudgetOptionsView view, GSTModelShape1S0000000 budget,
            GraphQlExecutor graphQlExecutor, AsyncTaskRunner taskRunner, CurrencySelectionListener listener) {
        this.options = options;
        this.currencyCode = currencyCode;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        // Loading stops before the comparison, so it also stops when the current currency is
        // picked again.
        this.view.setLoading(false);
        // The position indexes options directly, so options must hold String codes in the same
        // order as the selector's rows.
        String code = (String) this.options.get(position);
        if (!code.equals(this.currencyCode)) {
            this.listener.onCurrencySelected(code);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
