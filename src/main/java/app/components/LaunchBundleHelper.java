package app.components;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reads the launch bundle an intent may carry to open a fragment at once (an instant launch):
 * the fragment class under KEY_FRAGMENT_CLASS and its arguments under KEY_ARGUMENTS.
 */
public final class LaunchBundleHelper {
    public static final String EXTRA_LAUNCH_BUNDLE = "instant_launch_bundle";
    public static final String KEY_FRAGMENT_CLASS = "fragment_class";
    public static final String KEY_ARGUMENTS = "arguments";

    private LaunchBundleHelper() {
    }

    public static Bundle getLaunchBundle(Intent intent) {
        return intent.getBundleExtra(EXTRA_LAUNCH_BUNDLE);
    }

    /**
     * The props of the fragment the bundle names, or null when it names none.
     */
    public static FragmentPropsBase createProps(Activity activity, Bundle launchBundle) {
        String fragmentClassName = launchBundle.getString(KEY_FRAGMENT_CLASS);
        if (fragmentClassName == null) {
            return null;
        }
        Bundle arguments = launchBundle.getBundle(KEY_ARGUMENTS);
        return new FragmentPropsBase(fragmentClassName, arguments == null ? new Bundle() : arguments);
    }
}
