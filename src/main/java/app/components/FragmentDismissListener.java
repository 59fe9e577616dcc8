package app.components;

import android.content.DialogInterface;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

/**
 * Listener on dismissing the dialog of a fragment that saves to a new collection; finishes the
 * hosting activity.
 */
public final class FragmentDismissListener implements DialogInterface.OnDismissListener {

  public final SavedListsCreationFragment fragment;

  public FragmentDismissListener(final SavedListsCreationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Clears the fragment's dialog reference, then finishes the activity from getActivity(). This runs
    // however the dialog was closed.
    fragment.dialog = null;
    fragment.getActivity().finish();
  }
}
