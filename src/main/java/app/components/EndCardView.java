package app.components;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The card after the last question: a close button, then what the builder or a custom component
 * puts in.
 */
public class EndCardView extends LinearLayout {
    public final Button closeButton;

    public EndCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.closeButton = new Button(context);
        this.closeButton.setText(R.string.question_end_close);
        addView(this.closeButton);
    }
}
