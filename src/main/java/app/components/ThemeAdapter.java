/*
 * Turns the categories into one flat row list, so getCount, getItem and getView all use the same
 * positions. A String row is a header, and any other row is cast to EventTheme. getView creates
 * the activity's subscription set on the first theme row it builds. When it reuses a frame, it
 * drops that frame's old wrapper from the set before adding the new one.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.events.ui.themeselector.ThemeSelectorActivity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists theme categories: a header row with each category's name, then a row per theme. Theme
 * rows are kept in the screen's subscriptions so they are detached when it closes.
 */
public final class ThemeAdapter extends BaseAdapter {
    public final ThemeSelectorActivity activity;
    /** Category names (String) and themes (EventTheme) in list order. */
    public final List<Object> rows = new ArrayList<>();

    public ThemeAdapter(ThemeSelectorActivity activity, ImmutableList<ThemeCategory> categories) {
        this.activity = activity;
        // Example: category A with themes t1 and t2, then B with t3, gives rows [A, t1, t2, B,
        // t3], which is five positions.
        for (ThemeCategory category : categories) {
            rows.add(category.name);
            rows.addAll(category.themes);
        }
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        if (row instanceof String) {
            // Header rows are built new each time and never reuse convertView, so their padding
            // values are raw pixels.
            TextView header = new TextView(parent.getContext());
            header.setText((String) row);
            header.setPadding(16, 24, 16, 8);
            return header;
        }
        // Created here rather than in the constructor, so a list of only headers leaves
        // subscriptions null.
        if (activity.subscriptions == null) {
            activity.subscriptions = new ThemeSubscriptions();
        }
        FrameLayout frame;
        // A frame is reused only if its tag is a wrapper set below. Removing that old wrapper
        // first keeps the set limited to rows on screen.
        if (convertView instanceof FrameLayout && convertView.getTag() instanceof EventThemeSelectionWrapper) {
            frame = (FrameLayout) convertView;
            frame.removeAllViews();
            activity.subscriptions.entries.remove(convertView.getTag());
        } else {
            frame = new FrameLayout(parent.getContext());
        }
        // Any row that is not a String must be an EventTheme, or this cast throws
        // ClassCastException.
        EventThemeSelectionWrapper wrapper = new EventThemeSelectionWrapper(parent.getContext(), (EventTheme) row, activity.themeSelectionListener);
        wrapper.attachToParent(frame);
        // The tag lets the next reuse of this frame find and remove this wrapper.
        frame.setTag(wrapper);
        activity.subscriptions.entries.add(wrapper);
        return frame;
    }
}
