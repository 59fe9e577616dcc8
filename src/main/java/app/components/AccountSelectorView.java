/*
 * Wraps a dropdown Spinner in a LinearLayout so the account picker can be added as one view.
 * bindAdapter gives the spinner its entries and its selection listener, and callers reach the
 * public spinner directly, for example to open it.
 */
package app.components;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * The ad account picker: a spinner over the accounts' names.
 */
public class AccountSelectorView extends LinearLayout {
    public final Spinner spinner;

    public AccountSelectorView(Context context) {
        super(context);
        this.spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        addView(this.spinner);
    }

    public void bindAdapter(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener) {
        this.spinner.setAdapter(adapter);
        this.spinner.setOnItemSelectedListener(listener);
    }
}
