/*
 * Closes the guests dropdown's picker dialog when its form fragment pauses. It works through the
 * dialog field that GuestDropdownView.onClick fills and this observer clears. Each view makes its
 * own observer and passes itself in, so the two share that one field and the observer keeps no
 * state of its own.
 */
package app.components;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Follows the form fragment for the guests dropdown: when the form pauses, the dropdown's open
 * dialog closes. Other lifecycle events do nothing.
 */
public final class GuestDropdownObserver implements FragmentListener {
    public final GuestDropdownView view;

    public GuestDropdownObserver(GuestDropdownView view) {
        this.view = view;
    }

    @Override
    public void onPause(Fragment fragment) {
        // Null when no dialog has been opened yet, or when an earlier pause already closed it.
        if (this.view.dialog != null) {
            this.view.dialog.dismiss();
            // Cleared so that a later pause with no new dialog skips the dismiss.
            this.view.dialog = null;
        }
    }

    /**
     * Every other callback is left empty, so no event but a pause touches the view.
     */
    @Override public void onAttachFragment(Fragment fragment, Fragment attachedFragment) { }
    @Override public void onCreate(Bundle bundle) { }
    @Override public void onActivityResult(Fragment fragment, int i, int i2, Intent intent) { }
    @Override public void onActivityCreated(Fragment fragment, Bundle bundle) { }
    @Override public void onViewCreated(Fragment fragment, View view, Bundle bundle) { }
    @Override public void onViewStateRestored(Fragment fragment, Bundle bundle) { }
    @Override public void onStart(Fragment fragment) { }
    @Override public void onResume(Fragment fragment) { }
    @Override public void onStop(Fragment fragment) { }
    @Override public void onDestroyView(Fragment fragment) { }
    @Override public void onDestroy(Fragment fragment) { }
    @Override public void onConfigurationChanged(Fragment fragment, Configuration configuration) { }
    @Override public void onSaveInstanceState(Fragment fragment, Bundle bundle) { }
    @Override public void onUserVisibilityChanged(Fragment fragment, boolean z) { }
    @Override public void onBackPressed(ResultHolder2 resultHolder) { }
    @Override public void onHiddenChanged(Fragment fragment, boolean z) { }
}
