package app.components;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Scrolls a lead form page to a row that failed its check.
 */
public final class FormLayoutHelper {
    private FormLayoutHelper() {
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

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static FormLayoutHelper getInstance(InjectorContext injector) {
        return new FormLayoutHelper();
    }
}
