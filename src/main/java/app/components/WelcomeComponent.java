package app.components;

import android.content.Context;

/**
 * The welcome screen's body in its litho variant; the welcome fragment is its listener.
 */
public final class WelcomeComponent extends LithoComponent {
    public final Context context;
    public HostFragmentCallback listener;

    public WelcomeComponent(Context context) {
        super("WelcomeComponent");
        this.context = context;
    }
}
