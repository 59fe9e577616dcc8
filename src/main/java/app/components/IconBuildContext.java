package app.components;

import android.content.Context;

/**
 * The context an icon component is built in.
 */
public final class IconBuildContext {
    public final Context context;

    public IconBuildContext(Context context) {
        this.context = context;
    }
}
