/*
 * Hides the soft keyboard by using the window token of the activity's currently focused view.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of an activity's focused view.
 */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With a null activity or no focused view there is no window token, so nothing is hidden.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
