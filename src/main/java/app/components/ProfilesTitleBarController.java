package app.components;

import com.facebook.profilelist.ProfilesListActivity;

/**
 * Holds the activity for string lookups and the host that receives title bar button specs.
 */
public final class ProfilesTitleBarController {
  public final TitleBarHost controller;
  public  final ProfilesListActivity activity;

  public ProfilesTitleBarController(ProfilesListActivity activity, TitleBarHost controller) {
    this.activity = activity;
    this.controller = controller;
  }
}
