package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tappable row of the top fans opt-in screen, labelled with its text.
 */
public class OptInRowView extends TextView {
    public OptInRowView(Context context) {
        super(context);
    }

    public OptInRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
