/*
 * Toggles a profile's selection when its list row is tapped. It then replaces the title bar's
 * buttons with a single button that is enabled only while at least one profile is selected.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.ipc.model.FacebookProfile;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class ProfileItemClickListener implements AdapterView.OnItemClickListener {
  public final ProfilesListFragment fragment;

  public ProfileItemClickListener(ProfilesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    ProfilesAdapter adapter = fragment.adapter;

    // Header rows are not ProfileView, so tapping one changes no selection but still refreshes the
    // button.
    if (view instanceof ProfileView) {
      FacebookProfile profile = ((ProfileRow)adapter.getItem(i)).profile;
      ProfileView profileView = (ProfileView)view;
      // The new state comes from the checkbox and is written to both the view and the shared
      // selection set, which ProfileRow.bindView reads back when rows are rebound.
      boolean checked = !profileView.checkBox.isChecked();
      profileView.checkBox.setChecked(checked);
      Set<FacebookProfile> selectedProfiles = adapter.selectedProfiles;
      if (checked) {
        selectedProfiles.add(profile);
      } else {
        selectedProfiles.remove(profile);
      }
    }

    // Skipped while no title bar controller is set.
    ProfilesTitleBarController controller = this.fragment.titleBarController;
    if (controller != null) {
      ProfilesAdapter listAdapter = this.fragment.adapter;
      TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
      builder.id = 1;
      builder.text = controller.activity.getString(2131889114);
      builder.visible = true;
      builder.width = -2;
      // An empty selection disables the button; e.g. unchecking the last checked profile disables
      // it.
      builder.enabled = !listAdapter.selectedProfiles.isEmpty();
      TitleBarButtonSpec spec = builder.build();
      ((TitleBarView)controller.controller).setButtonSpecs(ImmutableList.of(spec));
    }
  }
}
