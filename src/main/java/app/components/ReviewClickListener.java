/*
 * Click handler for the review button. It reads the fragment's weakly held ReviewCallback and
 * calls onRetakeClicked only if that callback is still reachable.
 */
package app.components;

import android.view.View;

public final class ReviewClickListener implements View.OnClickListener {
    public final DefaultSelfieReviewFragment fragment;

    public ReviewClickListener(DefaultSelfieReviewFragment defaultSelfieReviewFragment) {
        this.fragment = defaultSelfieReviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReviewCallback reviewCallback = (ReviewCallback) this.fragment.listenerRef.get();
        if (reviewCallback != null) {
            reviewCallback.onRetakeClicked();
        }
    }
}
