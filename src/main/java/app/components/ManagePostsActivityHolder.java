/*
 * Holds a ManagePostsActivity in a final field so it can be passed as one value.
 */
package app.components;

import com.facebook.timeline.postscuration.ManagePostsActivity;

public final class ManagePostsActivityHolder {
    public ManagePostsActivityHolder(ManagePostsActivity activity) {
        this.activity = activity;
    }

    public final ManagePostsActivity activity;
}
