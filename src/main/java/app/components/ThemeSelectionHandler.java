/*
 * Ends the theme screen with the picked theme's id, name and image uri as extras, for the screen
 * that started it to read.
 */
package app.components;

import android.content.Intent;

import com.facebook.events.ui.themeselector.ThemeSelectorActivity;

/**
 * Returns the picked theme ("theme_id", "theme_name", "theme_image_uri") as the screen's OK result.
 */
public final class ThemeSelectionHandler implements ThemeSelectionListener {
    public final ThemeSelectorActivity activity;

    public ThemeSelectionHandler(ThemeSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onThemeSelected(EventTheme theme) {
        Intent result = new Intent();
        result.putExtra("theme_id", theme.id);
        result.putExtra("theme_name", theme.name);
        result.putExtra("theme_image_uri", theme.imageUri);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, result);
        // setResult has to come before finish, or the result would not reach the caller.
        activity.finish();
    }
}
