/*
 * Shows each currency option's toString on Android's stock simple spinner row for the currency
 * selector.
 */
package app.components;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The currency selector's rows.
 */
public final class BudgetOptionAdapter extends ArrayAdapter<Object> {
    public BudgetOptionAdapter(Context context, List options) {
        super(context, android.R.layout.simple_spinner_item, options);
    }
}
