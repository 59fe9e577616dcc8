package app.components;

import androidx.fragment.app.FragmentManager;

/**
 * Tells whether a fragment may be removed now.
 */
public final class FragmentStateUtil {
    private FragmentStateUtil() {
    }

    /** True when the manager exists and has not saved its state. */
    public static boolean isSafeToDismiss(FragmentManager manager) {
        return manager != null && !manager.isStateSaved();
    }
}
