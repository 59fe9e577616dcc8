package app.components;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * A count picker: shows the picked option (an enum constant, counting its position from 1) beside
 * its icon; a tap lists the options, and a pick tells listener.
 */
public class OptionSelector extends TextView implements View.OnClickListener {
    public GuestCountCallback listener;
    public ImmutableList<Enum> items = ImmutableList.of();

    public OptionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** Shows the option whose count is selected, or the hint for 0. */
    public void setItems(ImmutableList items, int iconResId, int selected) {
        this.items = items;
        setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        setText(selected > 0 && selected <= items.size() ? items.get(selected - 1).toString() : null);
    }

    @Override
    public void onClick(View view) {
        CharSequence[] labels = new CharSequence[this.items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = this.items.get(i).toString();
        }
        new AlertDialog.Builder(getContext()).setItems(labels, (dialog, which) -> {
            setText(labels[which]);
            if (this.listener != null) {
                this.listener.onCountChanged(which + 1, true);
            }
        }).show();
    }
}
