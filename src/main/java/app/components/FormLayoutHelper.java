package app.components;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

/**
 * Scrolls a lead form page to a row that failed its check.
 */
public final class FormLayoutHelper {
    /** The space above a page's content (binding 49233): none, the pages show no bar over them. */
    public int getPaddingTop() {
        return 0;
    }

    /** Whether an inline form shows its header on a page: only on its first one. */
    public boolean isVisible(int position, FormModel formModel) {
        return position == 0;
    }

    /** Gives a form block the form's text colour. */
    public static void applyStyle(View view, Context context) {
        view.setBackgroundColor(ColorResolver3.resolve(context, ColorToken.BACKGROUND));
    }

    /** Makes the text the accessibility label of the field. */
    public static void setLabelFor(View field, TextView label) {
        label.setLabelFor(field.getId());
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
