/*
 * Forwards any tap to the activity's static openCommunityPage, passing the activity it was built
 * with; the clicked view is not used.
 */
package app.components;

import android.view.View;

import com.facebook.topfans.TopFansFollowerOptInActivity;

/**
 * Opens the page's community tab from the community card.
 */
public final class CommunityCardClickListener implements View.OnClickListener {
    public final TopFansFollowerOptInActivity activity;

    public CommunityCardClickListener(TopFansFollowerOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TopFansFollowerOptInActivity.openCommunityPage(activity);
    }
}
