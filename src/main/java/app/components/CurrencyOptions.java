package app.components;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * The currencies a budget can be set in: the codes of every currency the platform knows, sorted.
 */
public final class CurrencyOptions {
    private CurrencyOptions() {
    }

    public static ImmutableList getOptions(Context context) {
        List<String> codes = new ArrayList<>();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            codes.add(currency.getCurrencyCode());
        }
        return ImmutableList.copyOf(Ordering.natural().sortedCopy(codes));
    }
}
