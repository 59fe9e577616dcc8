/*
 * Pairs the profiles activity with its title bar controller. Item clicks use the activity to look
 * up the button text and the controller to replace the title bar buttons.
 */
package app.components;

import com.facebook.profilelist.ProfilesListActivity;

public final class ProfilesTitleBarController {
  public final TitleBarController controller;
  public  final ProfilesListActivity activity;

  public ProfilesTitleBarController(ProfilesListActivity activity, TitleBarController controller) {
    this.activity = activity;
    this.controller = controller;
  }
}
