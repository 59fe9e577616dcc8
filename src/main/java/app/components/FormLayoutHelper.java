package app.components;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.LithoView;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Lays out the lead form's pages and screens (binding 49233): scrolls a page to a row that failed its
 * check, and sets the window's keyboard handling while a popover form screen is shown.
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

    /** Draws a server-rendered component of the form in its view. */
    public static void bindComponent(LithoView view, Component component, Context context) {
        view.A0d(component);
    }

    /** Gives a form block the form's background colour. */
    public static void applyStyle(View view, Context context) {
        view.setBackgroundColor(ColorResolver3.resolve(context, ColorToken.BACKGROUND));
    }

    /**
     * Shows a server-rendered part of the form (context card, disclaimer). Its component model is
     * drawn by the maker's UI library, which this build stands in for without a renderer.
     */
    public static void render(LithoView view, GQLTypeModelWTreeShape1S0000000 model, Context context) {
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
