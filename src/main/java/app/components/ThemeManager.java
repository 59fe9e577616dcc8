package app.components;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * The app's dark mode state. Dark mode is available from Android 10 on and active while the
 * system's night mode is on. overrideEnabled makes every activity take the dark or light style
 * whatever the gatekeeper says; themeApplied records that the application theme got the shared
 * style. overlayStyle, when not 0, is a style laid over every activity theme.
 */
public class ThemeManager {
    public boolean themeApplied;
    public boolean overrideEnabled;
    public int overlayStyle;
    private final Context context;

    public ThemeManager(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public boolean isDarkModeAvailable() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public boolean isDarkModeActive() {
        int nightMode = this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * True while the dark theme is in use.
     */
    public boolean isEnabled() {
        return isDarkModeActive();
    }

    public void applyTheme(Resources.Theme theme) {
        if (this.overlayStyle != 0) {
            theme.applyStyle(this.overlayStyle, true);
        }
    }
}
