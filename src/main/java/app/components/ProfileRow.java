/*
 * List row for one profile: creates a ProfileView and binds the picture, the name and the checked
 * state from the profile and the adapter's selection set.
 */
package app.components;

import android.net.Uri;
import android.view.View;

import com.facebook.ipc.model.FacebookProfile;
import com.google.common.base.Strings;

import java.util.Set;

public final class ProfileRow implements ProfileListItem {
  public final ProfilesAdapter adapter;
  public final FacebookProfile profile;

  public ProfileRow(ProfilesAdapter adapter, FacebookProfile profile) {
    this.adapter = adapter;
    this.profile = profile;
  }

  @Override
  public View createView() {
    return new ProfileView(adapter.context);
  }

  @Override
  public void bindView(View view) {
    Uri uri = null;
    // The cast holds because getItemViewType keeps header views from being handed to profile rows.
    ProfileView profileView = (ProfileView) view;
    String uriString = profile.mImageUrl;
    // A null or empty image URL clears the picture.
    if (!Strings.isNullOrEmpty(uriString)) {
      uri = Uri.parse(uriString);
    }
    profileView.pictureView.setImageUri(uri, ProfileView.callerContext);

    String displayName = profile.mDisplayName;
    // A missing display name shows as empty text, so a recycled view never keeps another row's
    // name.
    String shownName = "";
    if (displayName != null) {
      shownName = displayName;
    }

    profileView.nameView.setText(shownName);
    Set<FacebookProfile> profiles = adapter.selectedProfiles;
    // The checkbox always mirrors the shared set, so a recycled view never carries another row's
    // checked state.
    boolean selected = profiles.contains(this.profile);

    profileView.checkBox.setChecked(selected);
  }
}
