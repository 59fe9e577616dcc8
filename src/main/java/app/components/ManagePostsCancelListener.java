/*
 * Cancel click listener for the manage-posts screen: sets result code 0, the platform's
 * RESULT_CANCELED, then finishes the activity so the caller sees a cancellation.
 */
package app.components;

import android.view.View;

import com.facebook.timeline.postscuration.ManagePostsActivity;

public final class ManagePostsCancelListener implements View.OnClickListener {
    public ManagePostsCancelListener(ManagePostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(0);
        this.activity.finish();
    }

    public final ManagePostsActivity activity;
}
