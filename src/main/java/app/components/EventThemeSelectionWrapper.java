package app.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The view of one theme, tapped to pick it, attached to one row at a time.
 */
public final class EventThemeSelectionWrapper {
    public final EventTheme theme;
    public final TextView view;

    public EventThemeSelectionWrapper(Context context, final EventTheme theme, final ThemeSelectionListener listener) {
        this.theme = theme;
        this.view = new TextView(context);
        view.setText(theme.name);
        view.setPadding(32, 24, 32, 24);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                listener.onThemeSelected(theme);
            }
        });
    }

    /** Moves the view into parent; null only takes it out of its row. */
    public final void attachToParent(ViewGroup parent) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (parent != null) {
            parent.addView(view);
        }
    }
}
