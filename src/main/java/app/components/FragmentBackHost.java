package app.components;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment manager as the app's screens use it: androidx's FragmentManager is the one
 * implementation. It finds fragments by tag, tells whether its state is saved (when back presses
 * and transactions must wait), and runs the transactions a back press left pending.
 */
public interface FragmentBackHost {
    Fragment findFragmentByTag(String tag);

    boolean isStateSaved();

    /** The number of entries on the back stack. */
    default int getBackStackCount() {
        return getFragmentManager().getBackStackEntryCount();
    }

    /** Undoes the last back stack entry. */
    void popBackStack();

    /**
     * The fragment manager itself, for the calls that take a FragmentManager.
     */
    default FragmentManager getFragmentManager() {
        return (FragmentManager) this;
    }

    /**
     * Runs the fragment transactions a back press left pending; true when any ran.
     */
    default boolean handleBackPress() {
        return getFragmentManager().executePendingTransactions();
    }
}
