/*
 * A text view that shows the group member list's loading string; show makes it visible and hide
 * makes it gone, freeing its layout space.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The indicator shown while a screen loads its data.
 */
public class LoadingView extends TextView {
    public LoadingView(Context context) {
        // Delegates so both constructors set the text.
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.group_member_list_loading);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
