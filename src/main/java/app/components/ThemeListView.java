package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.events.ui.themeselector.ThemeSelectorActivity;
import com.google.common.collect.ImmutableList;

/**
 * The theme screen's list: a loading view while the themes load, then the categories and their
 * themes, or the screen's empty view when there are none.
 */
public class ThemeListView extends android.widget.ListView {

    public ThemeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loading view until showThemes. */
    public final void loadThemes() {
        ThemeSelectorActivity activity = (ThemeSelectorActivity) getContext();
        activity.loadingView = activity.findViewById(R.id.theme_loading_view);
        activity.loadingView.setVisibility(VISIBLE);
        setVisibility(GONE);
    }

    public final void showThemes(ImmutableList<ThemeCategory> categories) {
        ThemeSelectorActivity activity = (ThemeSelectorActivity) getContext();
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(GONE);
        }
        if (categories.isEmpty()) {
            activity.emptyStub.setVisibility(View.VISIBLE);
            return;
        }
        activity.themeAdapter = new ThemeAdapter(activity, categories);
        setAdapter(activity.themeAdapter);
        setVisibility(VISIBLE);
    }
}
