package app.components;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen that dialogs can be shown in: it gives the fragment manager they are added to. An
 * activity gives its own fragment manager; fragments give theirs.
 */
public interface DialogHost {
    default FragmentBackHost getDialogManager() {
        return ((FragmentActivity) this).BML();
    }

    /**
     * True once the host has a fragment manager to show dialogs in.
     */
    default boolean isHostReady() {
        return getDialogManager() != null;
    }
}
