package app.components;

import android.content.Context;

/**
 * Base of routers that build intents: holds the Context the intents are built from.
 */
public class ContextRouter {
    public final Context context;

    public ContextRouter(Context context) {
        this.context = context;
    }
}
