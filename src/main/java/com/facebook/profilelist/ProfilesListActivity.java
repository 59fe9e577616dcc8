package com.facebook.profilelist;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Screen where the user picks profiles from a list; its title bar's done button returns the
 * selection and its back button leaves without one.
 */
public class ProfilesListActivity extends FbFragmentActivity {
}
