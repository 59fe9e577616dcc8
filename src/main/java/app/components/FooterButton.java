package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A footer row of a card: a button and a label with the same text and click action. The last
 * option of the first card carries a divider; a count of options, when given, is shown after the
 * label.
 */
public final class FooterButton extends LinearLayout {
    public final Button button;
    public final TextView label;
    public final boolean withDivider;
    public final int optionCount;

    public FooterButton(Context context, String text, View.OnClickListener listener, boolean withDivider, int optionCount) {
        super(context);
        setOrientation(VERTICAL);
        this.withDivider = withDivider;
        this.optionCount = optionCount;
        this.button = new Button(context);
        this.button.setText(text);
        this.button.setOnClickListener(listener);
        addView(this.button);
        this.label = new TextView(context);
        this.label.setText(optionCount >= 0 ? text + " (" + optionCount + ")" : text);
        this.label.setOnClickListener(listener);
        addView(this.label);
        if (withDivider) {
            View divider = new View(context);
            divider.setBackgroundColor(0xFFDDDDDD);
            addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
    }
}
