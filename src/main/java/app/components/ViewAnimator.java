package app.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen transitions (a screen that returns a result closes without its exit animation), and showing
 * and hiding the soft keyboard for a view.
 */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    public static void beforeFinish(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
