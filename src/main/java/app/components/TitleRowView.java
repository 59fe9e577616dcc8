/*
 * A text view that takes its title as a string resource id through setTitleRes.
 */
package app.components;

import android.content.Context;
import android.widget.TextView;

/**
 * A section title.
 */
public class TitleRowView extends TextView {
    public TitleRowView(Context context) {
        super(context);
    }

    public void setTitleRes(int titleRes) {
        setText(titleRes);
    }
}
