/*
 * Handles Next on the name step. It logs the tap, hides the error title, disables Next, shows a
 * loading indicator and queues a name-check query for the typed name. PageNameMutationCallback
 * then hides the indicator and acts on the result.
 */
package app.components;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;

public final class PageNameNextClickListener implements View.OnClickListener {
    public final PageCreationNameFragment fragment;

    public PageNameNextClickListener(PageCreationNameFragment pageCreationNameFragment) {
        this.fragment = pageCreationNameFragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationNameFragment pageCreationNameFragment = this.fragment;
        // Logging runs only when a draft exists. The checkNotNull below throws without one, so no
        // query is ever sent without a draft.
        if (pageCreationNameFragment.pageDraft != null) {
            pageCreationNameFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", "page_name", pageCreationNameFragment.pageDraft.referrer, pageCreationNameFragment.pageDraft.analyticsRef, "success", pageCreationNameFragment.pageDraft.pageId));
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getService(1, 49212, pageCreationNameFragment.injectorScope);
            PageDraft pageDraft = pageCreationNameFragment.pageDraft;
            pageCreationLogger.logStep("tap_next", "page_name_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
        Preconditions.checkNotNull(this.fragment.pageDraft);
        // 8 is View.GONE, which hides any earlier error before the new check.
        this.fragment.titleView.setVisibility(8);
        // Next stays disabled while the check runs, so repeated taps cannot queue more checks.
        this.fragment.nextButton.setEnabled(false);
        PageCreationNameFragment pageCreationNameFragment2 = this.fragment;
        // getContext is null when the fragment is detached, and the indicator needs a context to
        // show.
        Preconditions.checkNotNull(((Fragment) pageCreationNameFragment2).getContext());
        ((LoadingIndicator) ServiceLocator.getService(0, 16909, pageCreationNameFragment2.injectorScope)).show(((Fragment) pageCreationNameFragment2).getContext(), "", ((Fragment) pageCreationNameFragment2).getString(2131893160));
        AsyncDraftSaver asyncDraftSaver = pageCreationNameFragment2.pageDraftSaver;
        PageCreationRequests pageCreationRequests = pageCreationNameFragment2.pageRequestFactory;
        String pageName = pageCreationNameFragment2.nameEditText.getText().toString();
        GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(723);
        // The typed text is sent unchanged; the callback writes back the name the server returns.
        gQSQStringShape0S0000000_0.putString(pageName, 59);
        asyncDraftSaver.addTask("page_name_gql_task_key", GraphQlExecutor.toListenableFuture(pageCreationRequests.graphQlHelper.execute(GraphQLRequestFactory.create(gQSQStringShape0S0000000_0))), new PageNameMutationCallback(pageCreationNameFragment2));
    }
}
