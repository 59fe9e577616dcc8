/*
 * Closes the profiles activity on a back tap without setting a result, unlike the done button,
 * which returns the selection.
 */
package app.components;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.profilelist.ProfilesListActivity;

public final class ProfilesListBackClickListener implements View.OnClickListener {
  public final ProfilesListActivity activity;

  public ProfilesListBackClickListener(ProfilesListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ((FbFragmentActivity)this.activity).finish();
  }
}
