/*
 * Shows a minus button, the number and a plus button in a row. Each tap steps the count by one,
 * with a floor of 1, redraws it and reports it only when the value changed. setDuration sets the
 * count without telling the listener.
 */
package app.components;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * The boost's duration stepper: the number of days between a minus and a plus button; a change
 * goes to its listener.
 */
public class BudgetView extends LinearLayout {
    public final TextView textView;
    public final Button lessButton;
    public final Button moreButton;
    public BudgetListener listener;
    public int budgetValue;

    public BudgetView(Context context) {
        super(context);
        this.lessButton = new Button(context);
        this.lessButton.setText("-");
        this.textView = new TextView(context);
        this.moreButton = new Button(context);
        this.moreButton.setText("+");
        this.lessButton.setOnClickListener(v -> step(-1));
        this.moreButton.setOnClickListener(v -> step(1));
        addView(this.lessButton);
        addView(this.textView);
        addView(this.moreButton);
    }

    /**
     * The view argument is not read, and each call builds a fresh integer format for the default
     * locale.
     */
    public static NumberFormat getFormatter(BudgetView view) {
        return NumberFormat.getIntegerInstance();
    }

    public void setDuration(int days) {
        this.budgetValue = days;
        this.textView.setText(getFormatter(this).format(days));
    }

    private void step(int change) {
        // From 1, a minus tap gives max(1, 0) = 1, which equals the current value, so nothing is
        // redrawn or reported.
        int days = Math.max(1, this.budgetValue + change);
        if (days != this.budgetValue) {
            setDuration(days);
            if (this.listener != null) {
                this.listener.onDurationChanged(days);
            }
        }
    }
}
