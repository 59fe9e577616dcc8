package app.components;

import android.content.Context;

/**
 * The context components are made in: the Android context and the component being built, if any.
 */
public class ComponentContext {
    public final Context androidContext;
    public Component rootComponent;

    public ComponentContext(Context context) {
        this.androidContext = context;
    }
}
