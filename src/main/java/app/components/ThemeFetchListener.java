package app.components;

import android.view.View;

import com.facebook.events.ui.themeselector.ThemeSelectorActivity;
import com.google.common.collect.ImmutableList;

/**
 * Shows fetched themes on the theme screen, or its empty view when the fetch failed. Nothing is
 * shown once the screen is destroyed.
 */
public final class ThemeFetchListener {
    public final ThemeSelectorActivity activity;

    public ThemeFetchListener(ThemeSelectorActivity activity) {
        this.activity = activity;
    }

    public final void onThemesFetched(ImmutableList<ThemeCategory> categories) {
        if (!activity.isDestroyed) {
            activity.themeListView.showThemes(categories);
        }
    }

    public final void onFetchFailed(Throwable throwable) {
        if (!activity.isDestroyed) {
            activity.themeListView.showThemes(ImmutableList.of());
        }
    }
}
