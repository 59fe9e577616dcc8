package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.view.View;

/**
 * The calendar's header: the selected day's title (a view of the layout, set by the screen) and
 * the previous month, today and next month buttons.
 */
public class HeaderView extends LinearLayout {
    public View titleView;
    public final Button previousButton;
    public final Button todayButton;
    public final Button nextButton;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.previousButton = addButton(context, R.string.booking_previous_month);
        this.todayButton = addButton(context, R.string.booking_today);
        this.nextButton = addButton(context, R.string.booking_next_month);
    }

    private Button addButton(Context context, int textId) {
        Button button = new Button(context);
        button.setText(textId);
        addView(button);
        return button;
    }
}
