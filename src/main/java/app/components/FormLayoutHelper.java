package app.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Lays out the lead form's pages and screens (binding 49233): scrolls a page to a row that failed its
 * check, gives the top margin of a screen's content below the form's header, and sets the window's
 * keyboard handling while a popover form screen is shown.
 */
public final class FormLayoutHelper {
    public final InjectorContext injector;

    public FormLayoutHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public int getMargin() {
        return this.injector.getContext().getResources().getDimensionPixelSize(R.dimen.lead_gen_header_height);
    }

    /**
     * While a popover form screen is shown the window resizes for the keyboard, so the fields stay
     * above it; an inline form leaves the window as its host set it.
     */
    public static void updateLayout(Activity activity, boolean inlineForm, boolean shown) {
        if (inlineForm) {
            return;
        }
        activity.getWindow().setSoftInputMode(shown ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
    }

    /** Scrolls the whole view into sight. */
    public static void scrollIntoView(Context context, View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    /** Scrolls the first view, then the second (its message below it), into sight. */
    public static void scrollTo(View first, View second) {
        scrollIntoView(first.getContext(), first);
        scrollIntoView(second.getContext(), second);
    }
}
