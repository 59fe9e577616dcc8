package app.components;

import android.content.Intent;

/**
 * A boost row whose action opens the screen of its launch config's intent; the intent may change
 * until the action runs.
 */
public class BoostActionHost extends BoostContext implements BoostHost {
    /** The screen the row's action opens. */
    public static final class LaunchConfig {
        public Intent intent;
    }

    public final LaunchConfig launchConfig = new LaunchConfig();
}
