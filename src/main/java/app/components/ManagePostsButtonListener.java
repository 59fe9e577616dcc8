/*
 * On a title bar click, finds the fragment in the activity's manage posts container and has it
 * hide the posts checked there.
 */
package app.components;

import android.view.View;

import com.facebook.timeline.postscuration.ManagePostsActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The manage posts screen's title bar button: hides the selected posts.
 */
public final class ManagePostsButtonListener implements ActionBar.ButtonListener {
    public final ManagePostsActivity activity;

    public ManagePostsButtonListener(ManagePostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(View view, TitleBarButtonSpec spec) {
        // The cast expects the container to hold a ManagePostsFragment.
        ManagePostsFragment fragment = (ManagePostsFragment) activity.BML().findFragmentById(R.id.manage_posts_fragment_container);
        // Null before the fragment is attached, and then the click does nothing.
        if (fragment != null) {
            fragment.hideSelectedPosts();
        }
    }
}
