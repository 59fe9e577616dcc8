package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Who of the user's friends liked something: a line of text and the friends' avatars.
 */
public final class LikesSummaryView extends LinearLayout {
    public final TextView summaryView;
    private View avatarsView;

    public LikesSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        summaryView = new TextView(context);
        addView(summaryView);
    }

    public void setSummaryText(String text) {
        summaryView.setText(text);
    }

    /** Replaces the avatars shown before. */
    public void setAvatarsView(View view) {
        if (avatarsView != null) {
            removeView(avatarsView);
        }
        avatarsView = view;
        addView(view);
    }
}
