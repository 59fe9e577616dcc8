package app.components;

/**
 * Told the theme the user picked.
 */
public interface ThemeSelectionListener {
    void onThemeSelected(EventTheme theme);
}
