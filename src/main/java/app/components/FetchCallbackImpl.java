/*
 * Applies a page's opt-in fetch result to the top fans activity. Both outcomes hide the loading
 * view and log a load event. Success also stores the card URI and the opt-in flag on the activity
 * and its mutator, then binds the opt-in views.
 */
package app.components;

import com.facebook.topfans.TopFansFollowerOptInActivity;

/**
 * Fills the top fans opt-in screen once the page's opt-in state arrives.
 */
public final class FetchCallbackImpl implements FetchCallback {
    public final TopFansFollowerOptInActivity activity;

    public FetchCallbackImpl(TopFansFollowerOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFetched(String pageName, boolean optedIn, String communityCardUri) {
        activity.loadingView.hide();
        activity.communityCardUri = communityCardUri;
        activity.optInMutator.optedIn = optedIn;
        activity.logger.logEvent("load_succeeded");
        TopFansFollowerOptInActivity.bindOptInViews(activity, pageName, optedIn);
    }

    @Override
    public void onFailure(Throwable error) {
        // On failure the stored card URI and opt-in flag are left untouched; only the spinner goes
        // away and "load_failed" is logged.
        activity.loadingView.hide();
        activity.logger.logEvent("load_failed");
    }
}
