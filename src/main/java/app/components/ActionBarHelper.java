package app.components;

import android.app.Activity;

/**
 * Readies an activity whose layout draws its own title bar: the window's built-in action bar is
 * hidden so only the layout's bar shows.
 */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    public static void setUp(Activity activity) {
        android.app.ActionBar windowBar = activity.getActionBar();
        if (windowBar != null) {
            windowBar.hide();
        }
    }

    public static void setup(Activity activity) {
        setUp(activity);
    }

    public static void install(Activity activity) {
        setUp(activity);
    }
}
