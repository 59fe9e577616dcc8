package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button beside a question page's title, shown when the page names a link for it.
 */
public class HeaderButton extends Button {
    public HeaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
