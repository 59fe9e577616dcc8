/*
 * Finishes the profiles activity when the title bar's done button is pressed, returning the
 * selected profiles as a list under "full_profiles".
 */
package app.components;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.profilelist.ProfilesListActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class DoneButtonListener extends TitleBarButtonListener {
  public final ProfilesListActivity activity;

  public DoneButtonListener(ProfilesListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view, TitleBarButtonSpec spec) {
    ProfilesListFragment fragment = activity.fragment;
    // Runs before the activity is finished.
    ViewAnimator.beforeFinish(((Fragment)fragment).getActivity());
    Intent intent = new Intent();
    // The selection set is copied into a list for the extra; the -1 passed to setResult is
    // Activity.RESULT_OK.
    intent.putExtra("full_profiles", Iterables.newArrayList(fragment.adapter.selectedProfiles));
    ((Fragment)fragment).getActivity().setResult(-1, intent);
    ((Fragment)fragment).getActivity().finish();
  }
}
