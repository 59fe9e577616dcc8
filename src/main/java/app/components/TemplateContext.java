package app.components;

import android.content.Context;

/**
 * The native template a tipping flow runs for: the screen's context and the template component,
 * if any.
 */
public final class TemplateContext {
    public final Context context;
    public final TemplateNode component;

    public TemplateContext(Context context, TemplateNode component) {
        this.context = context;
        this.component = component;
    }
}
