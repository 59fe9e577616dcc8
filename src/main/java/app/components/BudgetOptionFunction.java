package app.components;

import android.content.Context;

import com.google.common.base.Function;

import java.util.Currency;

/**
 * Turns a currency code into the currency selector's row text: the code and its symbol.
 */
public final class BudgetOptionFunction implements Function<Object, Object> {
    public BudgetOptionFunction(Context context) {
    }

    @Override
    public Object apply(Object code) {
        return code + " " + Currency.getInstance((String) code).getSymbol();
    }
}
