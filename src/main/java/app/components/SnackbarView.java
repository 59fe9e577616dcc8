/*
 * Builds the whole bar in the constructor, with the message and the button side by side, but
 * nothing appears until show attaches it to the host captured at construction.
 */
package app.components;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A snackbar: its message and action button in a bar that show adds to the bottom of its host.
 */
public final class SnackbarView extends LinearLayout {
    private final ViewGroup host;
    public final TextView message;
    public final Button action;

    public SnackbarView(ViewGroup host, String text, String actionText, OnClickListener listener, boolean enabled) {
        super(host.getContext());
        this.host = host;
        message = new TextView(host.getContext());
        message.setText(text);
        action = new Button(host.getContext());
        action.setText(actionText);
        action.setOnClickListener(listener);
        action.setEnabled(enabled);
        // Zero width with weight 1 gives the message all the width the button leaves, so the
        // button keeps its own size at the end of the bar.
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(action);
    }

    public void show() {
        // A view can have only one parent, so show must run once per bar; a second call throws
        // because the bar is already attached.
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
