package app.components;

import android.content.Context;

/**
 * The context components are made in: the Android Context, and the component they are made
 * under (scopedComponent), if any.
 */
public class LithoContext {
    public final Context context;
    public LithoComponent scopedComponent;

    public LithoContext(Context context) {
        this.context = context;
    }
}
